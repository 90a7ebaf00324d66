/*
 * Deletes a class dynamic with a prebuilt body when run as a suspend block. Code "2000" posts true
 * to the model's deleteSuccess, while other codes and exceptions post the server message or a
 * network-error text to "error_request".
 */
package app.model

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

class DeleteClassDynamicJob(
    private val model: ClassDynamicViewModel,
    private val body: RequestBody,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = model.service.deleteClassDynamic(body)
            if (result.code == "2000") {
                model.deleteSuccess.postValue(result.code == "2000")
            } else {
                LiveEventBus.get<Any>("error_request").post(result.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }
    }
}
