/*
 * Posts true to hxLoadedFlag when applyJoinClass returns code "2000"; other codes and any
 * exception are sent out as LiveEventBus events instead.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

suspend fun GradeModel.joinGradeTask(mRequestBody: RequestBody){
    try {
        val mResponse: app.network.response.ApiResponse<*> =
            gradeService.applyJoinClass(mRequestBody)
        if (mResponse.code=="2000"){
            hxLoadedFlag.postValue(true)
        }else{
            LiveEventBus.get<Any>("error_request").post(mResponse.message)
        }
    }catch (ex:Exception){
        // Every exception posts the same fixed text, so the cause itself is dropped.
        LiveEventBus.get<Any>("exception_request").post("网络连接错误")
    }
}
