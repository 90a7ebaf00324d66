/*
 * Sets a teacher's type through setTeacherType and signals success by posting true to
 * rolesLoadedFlag; server error messages and exceptions are routed to LiveEventBus channels.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody
import java.net.UnknownHostException

suspend fun GradeModel.setClassTeacherRoleTask(mRequestBody: RequestBody){
    try {
        val mResponse: app.network.response.ApiResponse<*> =
            gradeService.setTeacherType(mRequestBody)
        if (mResponse.code=="2000"){
            rolesLoadedFlag.postValue(true)
        }else{
            LiveEventBus.get<Any>("error_request").post(mResponse.message)
        }
    }catch (ex:Exception){
        // An unknown host is reported on error_request with a fixed text; every other exception
        // object goes to exception_request.
        if(ex is UnknownHostException){
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }else{
        LiveEventBus.get<Any>("exception_request").post(ex)
        }
    }
}
