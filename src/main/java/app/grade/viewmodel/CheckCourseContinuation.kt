/*
 * Checks courses for a time window through the view model's service and publishes the returned ids
 * to checkedCourseIds.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.handleResponseError

internal suspend fun checkCourseContinuation(
  viewModel: CourseViewModel,
  startTime: Long,
  endTime: Long,
  brokenStudents: String,
) {
  try {
    val response = viewModel.courseService.checkCourse(startTime, endTime, brokenStudents)
    handleResponseError(response)
    // Null data throws here and falls into the catch below.
    viewModel.checkedCourseIds.postValue(response.data!!)
  } catch (e: Exception) {
    LiveEventBus.get<Any>("error_request").post("网络连接错误")
  }
}
