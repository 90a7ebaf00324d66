/*
 * Serializes the params and signs a course through GradeModel's service. It sets
 * classStudentsLoaded on code "2000" and otherwise posts the server message to error_request.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonFormBody

internal suspend fun signCourseContinuation(
  params: HashMap<String, Any>,
  service: GradeModel,
) {
  try {
    // Because the body is built inside try, a failure while serializing is caught as well.
    val body = living.ui.toJsonFormBody(params)
    val response = service.gradeService.signCourse(body)
    if (response.code != "2000") {
      LiveEventBus.get<Any>("error_request").post(response.message)
    } else {
      service.classStudentsLoaded.postValue(true)
    }
  } catch (e: Exception) {
    LiveEventBus.get<Any>("exception_request").post(e)
  }
}
