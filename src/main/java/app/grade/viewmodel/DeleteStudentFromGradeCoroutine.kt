/*
 * Removes a student from a grade by sending the params map as a JSON body, then posts true to
 * studentsLoadedFlag so observers can react.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonRequestBody

internal suspend fun deleteStudentFromGradeCoroutine(
    params: HashMap<String, Any>,
    model: GradeModel
) {
    try {
        // Because serialisation happens inside the try, a throw here also ends up on
        // "exception_request".
        val json = params.toJsonRequestBody()
        val response = model.gradeService.removeStudent(json)
        if (response.code == "2000") {
            model.studentsLoadedFlag.postValue(true)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
