/*
 * Suspend counterpart of CloudViewModel.createFolder that runs in the caller's coroutine, posts
 * any reply to operationResult and turns exceptions into a fixed error_request message.
 */
package app.home.model

import living.ui.handleResponseError
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

suspend fun createFolderCoroutine(viewModel: CloudViewModel, json: RequestBody) {
    try {
        val result = viewModel.repository.createFolder(json)
        result.handleResponseError()
        viewModel.operationResult.postValue(result)
    }catch (e :Exception){
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
