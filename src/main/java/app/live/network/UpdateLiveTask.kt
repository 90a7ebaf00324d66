/*
 * Sends an edited live session and posts to `updateSuccess` whether the response code was "2000".
 * If an exception is thrown, only the connection-error text is posted, and `updateSuccess` gets no
 * value.
 */
package app.live.network

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import okhttp3.RequestBody

fun LivingViewModel.updateLive(requestBody: RequestBody) {
    viewModelScope.launch {
        try {
            val response = api.updateLive(requestBody)
            handleResponseError(response)
            val isSuccess = response.code == "2000"
            updateSuccess.postValue(isSuccess)
        } catch (e: Exception) {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }
    }
}
