/*
 * Loads the classes of a grade into `classList`. Unlike the list calls, it skips
 * `handleResponseError` and the code check, so `response.data` is posted as returned, even if
 * null.
 */
package app.live.network

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

fun LivingViewModel.selectClassList(gradeId: String) {
    viewModelScope.launch {
        try {
            val response = api.selectClassList(gradeId)
            classList.postValue(response.data)
        } catch (e: Exception) {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }
    }
}
