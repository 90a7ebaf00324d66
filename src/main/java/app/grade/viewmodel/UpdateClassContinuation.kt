/*
 * Updates a class through GradeModel's service, setting successFlagY on code "2000" and posting
 * the server message to error_request otherwise.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody
import java.net.UnknownHostException

internal suspend fun updateClassContinuation(service: GradeModel, body: RequestBody) {
  try {
    val response = service.gradeService.updateClass(body)
    if (response.code != "2000") {
      LiveEventBus.get<Any>("error_request").post(response.message)
    } else {
      service.successFlagY.postValue(true)
    }
  } catch (e: Exception) {
    // An unresolvable host gets the fixed message on error_request; any other exception object is
    // posted as-is to exception_request.
    if (e !is UnknownHostException) {
      LiveEventBus.get<Any>("exception_request").post(e)
    } else {
      LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
  }
}
