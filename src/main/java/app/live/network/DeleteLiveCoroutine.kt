/*
 * Sends a delete-live request and routes the outcome three ways. A code of "2000" is posted to
 * viewModel.errorInfo, any other code sends the server's message on the "error_request" bus, and
 * an exception sends a fixed network-error message there.
 */
package app.live.network

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

class DeleteLiveCoroutine(private val viewModel: LivingViewModel,private val requestBody: RequestBody) {
        suspend operator fun CoroutineScope.invoke() {
            try {
                val result = viewModel.api.deleteLive(requestBody)
                if (result.code == "2000") {
                    viewModel.errorInfo.postValue(result.code)
                }else{
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }
