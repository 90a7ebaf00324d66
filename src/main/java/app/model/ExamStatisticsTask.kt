/*
 * Fetches statistics for one exam and subject and publishes them through the view model's
 * statistics LiveData; execute never rethrows, so callers learn of failure only from the
 * "error_request" and "exception_request" bus channels.
 */
package app.model

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.UnknownHostException

internal class ExamStatisticsTask(private val examModel: ExamViewModel,
                                  private val examId:String,
                                  private val subjectId:String){
    suspend fun execute(){
        try {
            val res = ExamViewModel.getExamService(examModel).getStatisticsByExamIdAndSubjectId(examId, subjectId)
            // Only the code "2000" counts as success; any other code forwards the server's message
            // instead.
            if (res.code == "2000") {
                examModel.statistics.postValue(res.data)
            } else {
                LiveEventBus.get<Any>("error_request").post(res.message)
            }
        } catch (ex: Exception) {
            if (ex is UnknownHostException) {
                LiveEventBus.get<Any>("error_request")
                    .post(examModel.getApplication<Application>().getString(R.string.net_exception))
            } else {
                LiveEventBus.get<Any>("exception_request").post("")
            }
        }
    }
}
