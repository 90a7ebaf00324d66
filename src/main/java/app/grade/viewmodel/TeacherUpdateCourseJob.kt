/*
 * Submits params as a JSON form body to courseService.updateCourse and posts true to
 * refreshingState on "2000"; other codes report the server message, exceptions go whole to
 * "exception_request".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonFormBody

/**
 * CourseViewModel.teacherUpdateCourse 的实现 Job。
 */
internal class TeacherUpdateCourseJob(
    private val params: HashMap<String, Any>,
    private val model: CourseViewModel
) {
    suspend fun execute() {
        try {
            // The body is built inside the try, so a conversion failure also reaches
            // "exception_request".
            val body = toJsonFormBody(params)
            val response = model.courseService.updateCourse(body)
            if (response.code == "2000") {
                model.refreshingState.postValue(true)
            } else {
                LiveEventBus.get<String>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get<Any>("exception_request").post(e)
        }
    }
}
