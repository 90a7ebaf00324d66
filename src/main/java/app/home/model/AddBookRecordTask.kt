/*
 * Submits a read-record body through the category model's repository; success posts true to
 * loading, while a server error message or any exception goes to the "error_request" bus channel.
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

suspend fun AddBookRecordTask(
    categoryModel: CategoryViewModel,
    body: RequestBody
){
    try {
        val response  = categoryModel.repository.addReadRecord(body)
        if (response.code == "2000"){
            categoryModel.loading.postValue(true)
        }else{
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
