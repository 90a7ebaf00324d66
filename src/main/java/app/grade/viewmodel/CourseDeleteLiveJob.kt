/*
 * Sends a prebuilt delete-live body to courseService; on "2000" it posts true to deleteResult and
 * "2000" to errorMessage, otherwise the server message or network text goes to "error_request".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.RequestBody

/**
 * CourseViewModel.deleteLive 的实现 Job。
 */
internal class CourseDeleteLiveJob(
    private val model: CourseViewModel,
    private val body: RequestBody
) {
    suspend fun execute() {
        try {
            val response = model.courseService.deleteLive(body)
            if (response.code == "2000") {
                model.deleteResult.postValue(true)
                model.errorMessage.postValue("2000")
            } else {
                LiveEventBus.get<String>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            // Every exception from the call, network or not, gets the same fixed text.
            LiveEventBus.get<String>("error_request").post("网络连接错误")
        }
    }
}
