/*
 * Deletes a work from a prebuilt request body and posts the server's result to operationSuccess,
 * the same LiveData the add loader writes, so the value alone does not show which operation
 * finished.
 */
package app.midato

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

class WorkDeleteLoader(
    private val viewModel: MidaToViewModel,
    private val requestBody: RequestBody
) {
    suspend fun load() {
        try {
            val response = viewModel.api.deleteLiveOpus(requestBody)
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
