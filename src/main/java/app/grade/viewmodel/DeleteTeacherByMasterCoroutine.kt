/*
 * Deletes a teacher through gradeService and reports success by posting true to courseLoadedFlag.
 * A non-"2000" code forwards the server message to "error_request".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

internal suspend fun deleteTeacherByMasterCoroutine(
    gradeModel: GradeModel,
    json: RequestBody
) {
    try {
        val response = gradeModel.gradeService.deleteTeacher(json)
        if (response.code == "2000") {
            gradeModel.courseLoadedFlag.postValue(true)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        // Any exception, not only a network fault, is reported with this one fixed text.
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
