/*
 * Fetches one test paper's detail by examId and posts the returned data to the model's examDetail.
 * Because postValue is used, execute can run on whatever thread the calling coroutine uses.
 */
package app.model

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.UnknownHostException

internal class GetExamDetailTask(
  private val model: ExamViewModel,
  private val examId: String
) {

  suspend fun execute() {
    try {
      val application = ExamViewModel.getExamService(model).getExamTestPaperDetail(examId)
      if (application.code == "2000") {
        model.examDetail.postValue(application.data)
      } else {
        LiveEventBus.get<Any>("error_request").post(application.message)
      }
    } catch (e: Exception) {
      // No resolvable host posts the localized message; anything else posts an empty
      // exception_request event.
      if (e is UnknownHostException) {
        LiveEventBus.get<Any>("error_request").post(model.getApplication<Application>().getString(R.string.net_exception))
      } else {
        LiveEventBus.get<Any>("exception_request").post("")
      }
    }
  }
}
