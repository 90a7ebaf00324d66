/*
 * Holds the LiveData for a live-session screen and fills it from `LiveApi` calls launched in
 * `viewModelScope`, so pending calls are cancelled when the model is cleared. The list calls run
 * `handleResponseError` on the response, then post the page on code "2000" or post the server
 * message to the "error_request" event bus otherwise. Any exception posts a fixed connection-error
 * text to that channel. The `api` field is shared with the extension tasks in this package.
 */
package app.live.network

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.living.bean.LivingInfoModel
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import living.ui.toJsonRequestBody
import okhttp3.RequestBody

class LivingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The `ApiClient` lookup is deferred until the first request. `internal` lets the extension
     * tasks in this module call it.
     */
    internal val api by lazy(LivingApiProvider)
    var liveInfo = MutableLiveData<Any>()
    var livingInfoList = MutableLiveData<List<LivingInfoModel>>()
    var classList = MutableLiveData<ArrayList<GradeInfoList>>()
    var gradeList = MutableLiveData<List<GradeInfoList>>()
    var liveStatus = MutableLiveData<Int>()
    var updateSuccess = MutableLiveData<Boolean>()
    var uploadedUrl = MutableLiveData<String>()
    var errorInfo = MutableLiveData<String>()

    /**
     * Fetches page `current` with a fixed page size of 20. A null `classId` is passed through
     * unchanged.
     */
    fun livingList(current: Long?, classId: String? = null) {
        viewModelScope.launch {
            try {
                val response = api.liveList(current, 20, classId)
                handleResponseError(response)
                if (response.code == "2000") {
                    // An empty page is posted too, so a reload that finds nothing clears the list.
                    livingInfoList.postValue(response.data ?: emptyList())
                } else {
                    // A code other than "2000" reports the server's own message rather than the
                    // generic connection error.
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                // Anything thrown inside the try, `handleResponseError` included, ends up as this
                // one fixed text.
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * Same flow as `livingList` but against the teacher endpoint. Both write `livingInfoList`, so
     * whichever call finishes last decides what is shown.
     */
    fun liveByTeacher(current: Long?, classId: String? = null) {
        viewModelScope.launch {
            try {
                val response = api.liveByTeacher(current, 20, classId)
                handleResponseError(response)
                if (response.code == "2000") {
                    livingInfoList.postValue(response.data ?: emptyList())
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    fun deleteLive(requestBody: RequestBody) {
        viewModelScope.launch {
            // The work is handed to `DeleteLiveCoroutine`, built with this view model and the
            // body. Its `invoke` runs inside this coroutine.
            with(DeleteLiveCoroutine(this@LivingViewModel, requestBody)) { invoke() }
        }
    }

    fun liveOperate(id: String, type: String, teacherId: String) {
        // Read before launching. If no `user_id` is stored this is null, which never equals the
        // non-null `teacherId`, so the general endpoint is used.
        val kvUserId = MMKV.defaultMMKV().decodeString("user_id")
        // Only `id` and `type` are sent. `teacherId` serves just to choose the endpoint.
        val requestMap = hashMapOf("id" to id, "type" to type).toJsonRequestBody()
        viewModelScope.launch {
            try {
                // The teacher of the live session goes through the teacher endpoint
                val response = if (kvUserId == teacherId) {
                    api.liveTeacherOperate(requestMap)
                } else {
                    api.liveOperate(requestMap)
                }
                // The response only goes through `handleResponseError`. No LiveData is updated, so
                // callers get no success signal from this call.
                handleResponseError(response)
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }
}
