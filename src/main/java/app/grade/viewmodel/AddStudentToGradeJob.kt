/*
 * Converts the parameter map to a form body and sends it to addStudent. Code "2000" signals
 * completion by posting true to allTeachersLoaded, and any other code posts the server message on
 * error_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonFormBody

class AddStudentToGradeJob(
    private val jsonParams: HashMap<String, Any>,
    private val model: GradeModel
) {
    suspend fun execute() {
        try {
            val jsonBody = jsonParams.toJsonFormBody()
            val remarkResponse = model.gradeService.addStudent(jsonBody)
            if (remarkResponse.code == "2000") {
                model.allTeachersLoaded.postValue(true)
                return
            }
            LiveEventBus.get<String>("error_request").post(remarkResponse.message)
        } catch (e: Exception) {
            // Unlike the other jobs, this publishes the caught Exception object itself on
            // exception_request rather than a string.
            LiveEventBus.get<Any>("exception_request").post(e)
        }
    }
}
