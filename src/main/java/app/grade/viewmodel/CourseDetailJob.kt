/*
 * Loads one course by courseId and posts it to selectedCourse; a non-"2000" code posts the server
 * message, and exceptions post network text, to "error_request".
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.grade.bean.CourseList

/**
 * 获取课程详情的实现 Job。
 */
internal class CourseDetailJob(
    private val model: CourseViewModel,
    private val courseId: String
) {
    suspend fun execute() {
        try {
            val response = model.courseService.selectCourseDetail(courseId)
            if (response.code == "2000") {
                // If data is null or not a CourseList, this cast throws and the catch reports the
                // network text.
                val data = response.data as CourseList
                model.selectedCourse.postValue(data)
            } else {
                LiveEventBus.get<String>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get<String>("error_request").post("网络连接错误")
        }
    }
}
