/*
 * Asks courseService for every teacher except teacherId and posts the list to addressBookTeachers;
 * a non-"2000" code sends the server message to "error_request", and any exception sends fixed
 * network text there.
 */
package app.grade.viewmodel

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.grade.bean.AddressBookTeacher

/**
 * 获取辅导老师名单的实现 Job。
 */
internal class CoachTeacherListJob(
    private val model: CourseViewModel,
    private val teacherId: String
) {
    suspend fun execute() {
        try {
            val response = model.courseService.selectTeachersExcludeSelf(teacherId)
            if (response.code == "2000") {
                // The cast checks only that data is a List; element types are erased, so they are
                // not checked here.
                @Suppress("UNCHECKED_CAST")
                val teachers = response.data as List<AddressBookTeacher>
                model.addressBookTeachers.postValue(teachers)
            } else {
                LiveEventBus.get<String>("error_request").post(response.message)
            }
        } catch (e: Exception) {
            LiveEventBus.get<String>("error_request").post("网络连接错误")
        }
    }
}
