/*
 * Sends a prebuilt delete body to api.deleteOpus and posts true to updateSuccess on "2000"; other
 * codes send the server message to "error_request".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

/**
 * 删除作品的实现 Job。
 */
internal class WorkDeleteOpusJob(
    private val model: WorkViewModel,
    private val body: RequestBody
) {
    suspend fun execute() {
        try {
            val response = model.api.deleteOpus(body)
            if (response.code == "2000") {
                model.updateSuccess.postValue(true)
            } else {
                LiveEventBus.get<String>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            // The caught exception is reported as fixed text on "exception_request", not as the
            // exception object.
            LiveEventBus.get<String>("exception_request").post("网络连接错误")
        }
    }
}
