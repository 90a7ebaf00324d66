/*
 * Sends a create-live request body through viewModel.api and posts 2000 to viewModel.liveStatus
 * only when the returned code equals "2000". Any exception, including one thrown by
 * handleResponseError, posts a fixed network-error message on the "error_request" bus.
 */
package app.live.network

import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.CoroutineScope

import living.ui.handleResponseError

import okhttp3.RequestBody

class CreateLiveCoroutine(private val viewModel: LivingViewModel,private val requestBody: RequestBody) {
        suspend operator fun CoroutineScope.invoke() {
            try {
                val result = viewModel.api.createLive(requestBody)

                handleResponseError(result)

                if (result.code == "2000") {
                    viewModel.liveStatus.postValue(2000)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }
