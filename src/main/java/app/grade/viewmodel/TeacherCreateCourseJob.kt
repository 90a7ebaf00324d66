/*
 * Submits params as a JSON form body to courseService.addCourse and marks success by posting true
 * to loadingState; other codes report the server message, exceptions go whole to
 * "exception_request".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonFormBody

/**
 * CourseViewModel.teacherCreateCourse 的实现 Job。
 */
internal class TeacherCreateCourseJob(
    private val params: HashMap<String, Any>,
    private val model: CourseViewModel
) {
    suspend fun execute() {
        try {
            // The body is built inside the try, so a conversion failure is reported like a request
            // failure.
            val body = toJsonFormBody(params)
            val response = model.courseService.addCourse(body)
            if (response.code == "2000") {
                model.loadingState.postValue(true)
            } else {
                LiveEventBus.get<String>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get<Any>("exception_request").post(e)
        }
    }
}
