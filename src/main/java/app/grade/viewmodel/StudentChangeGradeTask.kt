/*
 * Builds a request body from classId and studentId, sends it as a class-change application, and
 * posts true to refreshFlag on code "2000".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonRequestBody

suspend fun GradeModel.studentChangeGradeTask(classId:String, studentId: String){
    // The body is built outside the try, so an exception thrown while building it is not caught
    // here.
    val mRequestBody=HashMap<String,String>().also{
        it["classId"]=classId
        it["studentId"]=studentId
    }.toJsonRequestBody()

    try {
        val mResponse: app.network.response.ApiResponse<*> =
            gradeService.applyClassChange(mRequestBody)
        if (mResponse.code=="2000"){
            refreshFlag.postValue(true)
        }else{
            LiveEventBus.get<Any>("error_request").post(mResponse.message)
        }
    }catch (ex:Exception){
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
