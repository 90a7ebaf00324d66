/*
 * Queries types with argument "1" and posts the list to roles; errors follow
 * setClassTeacherRoleTask: unknown host posts a fixed error_request text, and other exceptions go
 * to exception_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.grade.bean.RoleBean
import java.net.UnknownHostException

suspend fun GradeModel.teacherRolesTask(){
    try {
        val mResponse: app.network.response.ApiResponse<*> =
            gradeService.queryTypes("1")
        if (mResponse.code=="2000"){
            // A null data throws at !!, and that exception ends up on exception_request because it
            // is not an UnknownHostException.
            roles.postValue((mResponse.data as MutableList<RoleBean>?)!!)
        }else{
            LiveEventBus.get<Any>("error_request").post(mResponse.message)
        }
    }catch (ex:Exception){
        if(ex is UnknownHostException){
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        }else{
        LiveEventBus.get<Any>("exception_request").post(ex)
        }
    }
}
