/*
 * Asks gradeService to reset a student's password and, on code "2000", puts the response data as
 * text into message; other codes and exceptions go to LiveEventBus.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

suspend fun GradeModel.resetStudentPasswordTask(mRequestBody: RequestBody){
    try {
        val mResponse: app.network.response.ApiResponse<*> =
            gradeService.resetStudentPassword(mRequestBody)
        if (mResponse.code=="2000"){
            // The string template turns a null data into the text "null" rather than failing.
            message.postValue("${mResponse.data}")
        }else{
            LiveEventBus.get<Any>("error_request").post(mResponse.message)
        }
    }catch (ex:Exception){
        LiveEventBus.get<Any>("exception_request").post(ex)
    }
}
