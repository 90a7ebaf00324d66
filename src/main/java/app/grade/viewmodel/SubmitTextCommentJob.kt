/*
 * Sends a prebuilt comment body to commentWork; code "2000" posts true to model.loading, and any
 * other code posts the server message on error_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

class SubmitTextCommentJob(
    private val model: WorkViewModel,
    private val body: RequestBody
) {
    suspend fun execute() {
        try {
            val commentResp = model.api.commentWork(body)

            if (commentResp.code == "2000") {
                model.loading.postValue(true)
                return
            }
            LiveEventBus.get<String>("error_request").post(commentResp.message)
        } catch (e: Exception) {
            // Exceptions reach exception_request as a fixed string, not the exception itself.
            LiveEventBus.get<String>("exception_request").post("网络连接错误")
        }
    }
}
