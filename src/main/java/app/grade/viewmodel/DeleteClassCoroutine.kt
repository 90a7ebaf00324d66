/*
 * Deletes a class through gradeService and signals success by posting true to successFlagX.
 * Failures go to one of two event bus channels, depending on their kind.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody
import java.net.UnknownHostException

internal suspend fun deleteClassCoroutine(gradeModel: GradeModel, json: RequestBody) {
    try {
        val deleteSuccess = gradeModel.gradeService.deleteClass(json)
        if (deleteSuccess.code == "2000") {
            gradeModel.successFlagX.postValue(true)
        } else {
            LiveEventBus.get<Any>("error_request").post(deleteSuccess.message)
        }
    } catch (e: Exception) {
        // Only unresolved-host errors become a text message. Every other exception object is
        // forwarded whole to "exception_request".
        if (e is UnknownHostException) {
            LiveEventBus.get<Any>("error_request").post("网络连接错误")
        } else {
            LiveEventBus.get<Any>("exception_request").post(e)
        }
    }
}
