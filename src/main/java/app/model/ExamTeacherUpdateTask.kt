/*
 * Sends a prepared request body to update an exam test paper and, on success, posts true to the
 * view model's deleteSuccess LiveData; execute never rethrows and reports every failure on the
 * event bus.
 */
package app.model

import android.app.Application
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.UnknownHostException
import okhttp3.RequestBody

internal class ExamTeacherUpdateTask(private val examModel: ExamViewModel,
                                     private val requestBody: RequestBody){
    suspend fun execute(){
        try {
            val res = ExamViewModel.getExamService(examModel).updateExamTestPaper(requestBody)
            if (res.code == "2000") {
                examModel.deleteSuccess.postValue(true)
            } else {
                LiveEventBus.get<Any>("error_request").post(res.message)
            }
        } catch (e: Exception) {
            // A host lookup failure gets the localized network message, while any other exception
            // posts an empty string.
            if (e is UnknownHostException) {
                LiveEventBus.get<Any>("error_request")
                    .post(examModel.getApplication<Application>().getString(R.string.net_exception))
            } else {
                LiveEventBus.get<Any>("exception_request").post("")
            }
        }
    }
}
