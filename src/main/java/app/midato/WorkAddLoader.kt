/*
 * Submits a new work from a prebuilt request body and reports the server's result through
 * operationSuccess, so the caller builds the body and runs load inside a coroutine.
 */
package app.midato

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

class WorkAddLoader(
    private val viewModel: MidaToViewModel,
    private val requestBody: RequestBody
) {
    suspend fun load() {
        try {
            val response = viewModel.api.addLiveOpus(requestBody)
            if (response.code == "2000") {
                viewModel.operationSuccess.postValue(response.data!!)
            } else {
                LiveEventBus.get<Any>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get<Any>("exception_request").post("网络连接错误")
        }
    }
}
