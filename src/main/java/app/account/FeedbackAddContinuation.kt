/*
 * Launches the feedback request in the view model's scope and hands the response to resultLiveData
 * for whoever observes it.
 */
package app.account

import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.teacheruser.UserMessageCallBackActivity
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import okhttp3.RequestBody

fun UserMessageCallBackActivity.feedbackAdd(viewModel: AccountViewModel, body: RequestBody) {
    viewModel.viewModelScope.launch {
        try {
            val resp = viewModel.repository.value.addFeedback(body)
            handleResponseError(resp)
            viewModel.resultLiveData.postValue(resp)
        } catch (e: Exception) {
            // Any exception from the request or from handleResponseError skips the result post;
            // the exception is dropped and only this fixed text goes to "error_request".
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }
    }
}
