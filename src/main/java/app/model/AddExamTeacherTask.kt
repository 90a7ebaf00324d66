/*
 * Submits a prepared request body through the exam service's addExamTestPaper call; success sets
 * the model's saveSuccess to true, and any other reply code posts the server message to
 * error_request.
 */
package app.model

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody
import java.net.UnknownHostException

internal class AddExamTeacherTask(
  private val model: ExamViewModel,
  private val requestBody: RequestBody
) {
  suspend fun execute() {
    try {
      val application = ExamViewModel.getExamService(model).addExamTestPaper(requestBody)
      if (application.code == "2000") {
        model.saveSuccess.postValue(true)
      } else {
        LiveEventBus.get<Any>("error_request").post(application.message)
      }
    } catch (e: Exception) {
      // Unresolvable hosts get the localized net_exception text; every other exception posts an
      // empty string instead.
      if (e is UnknownHostException) {
        LiveEventBus.get<Any>("error_request")
          .post(model.getApplication<Application>().getString(R.string.net_exception))
      } else {
        LiveEventBus.get<Any>("exception_request").post("")
      }
    }
  }
}
