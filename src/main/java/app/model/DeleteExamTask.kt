/*
 * Serializes the params map to a JSON body and calls the exam service's deleteExamTestPaper.
 * Success posts true to the model's reviewLoading, and a reply code other than "2000" posts the
 * server message to error_request.
 */
package app.model

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonRequestBody
import java.net.UnknownHostException

internal class DeleteExamTask(
  private val model: ExamViewModel,
  private val params: HashMap<String, Any>
) {
  suspend fun execute() {
    try {
      val body = params.toJsonRequestBody()
      val application = ExamViewModel.getExamService(model).deleteExamTestPaper(body)
      if (application.code == "2000") {
        model.reviewLoading.postValue(true)
      } else {
        LiveEventBus.get<Any>("error_request").post(application.message)
      }
    } catch (e: Exception) {
      // Host lookup failures show the net_exception text; all other exceptions post an empty
      // string.
      if (e is UnknownHostException) {
        LiveEventBus.get<Any>("error_request")
          .post(model.getApplication<Application>().getString(R.string.net_exception))
      } else {
        LiveEventBus.get<Any>("exception_request").post("")
      }
    }
  }
}
