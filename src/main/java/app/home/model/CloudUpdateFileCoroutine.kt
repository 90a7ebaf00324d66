/*
 * Updates a cloud file through the repository and posts the response to operationResult only when
 * its code is "2000".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.handleResponseError
import okhttp3.RequestBody

suspend fun CloudViewModel.cloudUpdateFile(file: RequestBody) {
    try {
        val res = repository.updateCloudFile(file)
        handleResponseError(res)
        if (res.code == "2000") operationResult.postValue(res)

    } catch (e: Exception) {
        // Every exception gets this same fixed message.
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
