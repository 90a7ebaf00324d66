/*
 * Sends a prebuilt body to updateWork; code "2000" posts true to submitSuccess, and other codes
 * post the server message on error_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

class UpdateWorkJob(
    private val model: WorkViewModel,
    private val body: RequestBody
) {
    suspend fun execute() {
        try {
            val resp = model.api.updateWork(body)
            if (resp.code == "2000") {
                model.submitSuccess.postValue(true)
                return
            }
            LiveEventBus.get<String>("error_request").post(resp.message)
        } catch (e: Exception) {
            // Any exception is reported as a fixed string on exception_request.
            LiveEventBus.get<String>("exception_request").post("网络连接错误")
        }
    }
}
