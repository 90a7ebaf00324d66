/*
 * Suspend counterpart of CloudViewModel.deleteFile that runs in the caller's coroutine and posts
 * to operationResult only when the code equals "2000"; any exception becomes a fixed error_request
 * message.
 */
package app.home.model

import living.ui.handleResponseError
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

suspend fun deleteFileCoroutine(viewModel: CloudViewModel, json: RequestBody) {
    try {
        val result = viewModel.repository.deleteFile(json)
        result.handleResponseError()
        if (result.code == "2000") {
            viewModel.operationResult.postValue(result)
        }
    }catch (e :Exception) {
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
