package app.grade.viewmodel

import app.net.client.ApiClient
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.midato.LiveCourseService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.grade.bean.AddressBookTeacher
import com.solrivan.grade.bean.CourseList
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import living.ui.toJsonRequestBody

/**
 * Requests run in viewModelScope and are cancelled when this view model is cleared; any exception
 * posts a fixed network message to "error_request".
 */
class CourseViewModel(application: Application) : AndroidViewModel(application) {
    var loadingState: MutableLiveData<Boolean> = MutableLiveData()
    var refreshingState: MutableLiveData<Boolean> = MutableLiveData()
    var selectedCourse: MutableLiveData<CourseList> = MutableLiveData()
    val checkedCourseIds = MutableLiveData<List<Long>>()
    val classCourses = MutableLiveData<List<CourseList>>()
    var classNames = MutableLiveData<List<String>>()
    var deleteResult = MutableLiveData<Boolean>()

    var addressBookTeachers = MutableLiveData<List<AddressBookTeacher>>()

    var errorMessage = MutableLiveData<String>()

    /**
     * Resolved on first use, so the singleton lookup runs once per view model.
     */
    val courseService: LiveCourseService by lazy { ApiClient.getSingletonValue(LiveCourseService::class.java) }

    fun deleteCourse(courseId: String) {
        val params = hashMapOf<String, String>()
        params["id"] = courseId
        val jsonRequest = toJsonRequestBody(params)

        viewModelScope.launch {
            try {
                val response = courseService.deleteCourse(jsonRequest)
                handleResponseError(response)
                // A data that is not a Boolean throws here and is reported as the network error.
                deleteResult.postValue(response.data as Boolean)
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    fun liveOperate(id: String, type: String, teacherId: String) {
        // With no stored user_id this is null and never equals teacherId, so the general operation
        // is used.
        val token = MMKV.defaultMMKV().decodeString("user_id")
        val params = hashMapOf<String, String>()
        params["id"] = id
        params["type"] = type
        val jsonRequest = living.ui.toJsonRequestBody(params)

        // The course's own teacher uses the teacher operation, everyone else the general one
        viewModelScope.launch {
            try {
                val response = if (token != teacherId) {
                    courseService.operateLive(jsonRequest)
                } else {
                    courseService.liveTeacherOperate(jsonRequest)
                }
                handleResponseError(response)
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    fun selectClassCourse(startDate: String, endDate: String, classId: String?) {
        viewModelScope.launch {
            try {
                val response = courseService.selectClassCourse(startDate, endDate, classId)
                handleResponseError(response)
                // A null data throws at !! and is reported as the network error, leaving
                // classCourses unchanged.
                classCourses.postValue(response.data!!)
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }
}
