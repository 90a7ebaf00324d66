/*
 * Adds a teacher through gradeService; code "2000" puts the response data on gradeLoadedFlag, and
 * any other code posts the server message on error_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

class AddGradeTeacherJob(
    private val model: GradeModel,
    private val body: RequestBody,
) {
    suspend fun execute() {
        try {
            val addGradeResp = model.gradeService.addTeacher(body)
            if (addGradeResp.code == "2000") {
                model.gradeLoadedFlag.postValue(addGradeResp.data!!)
                return
            }
            LiveEventBus.get<String>("error_request").post(addGradeResp.message)
        } catch (e: Exception) {
            // Every thrown exception, including a null data hitting !!, ends here with a fixed
            // message.
            LiveEventBus.get<String>("error_request").post("网络连接错误")
        }
    }
}
