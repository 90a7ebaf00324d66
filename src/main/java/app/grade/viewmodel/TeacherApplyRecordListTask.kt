/*
 * Fetches the teacher's apply records and posts them as a list of ApplyStatus to applyStatusList;
 * other codes and exceptions post to error_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.ApplyStatus

suspend fun GradeModel.teacherApplyRecordListTask(){
    try {
        val mResponse: app.network.response.ApiResponse<*> =
            gradeService.selectTeacherApplyRecord()
        if (mResponse.code=="2000"){
            // A null data makes !! throw inside the try, so that case is also reported with the
            // fixed message.
            applyStatusList.postValue((mResponse.data as MutableList<ApplyStatus>?)!!)
        }else{
            LiveEventBus.get<Any>("error_request").post(mResponse.message)
        }
    }catch (ex:Exception){
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
