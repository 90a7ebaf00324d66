package app.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DynamicApi
import app.net.client.ApiClient
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CreateClassDynamicBean
import com.solrivan.common.bean.QueryClassDynamicBean
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ClassDynamicViewModel(application: Application) : AndroidViewModel(application) {
    // Also used by DeleteClassDynamicJob and QueryClassDynamicFlow
    val service by lazy { ApiClient.getSingletonValue(DynamicApi::class.java) }

    /**
     * Posted by QueryClassDynamicFlow.
     */
    var classDynamics = MutableLiveData<List<QueryClassDynamicBean>>()

    var pictureList = MutableLiveData<ArrayList<String>>()

    var createSuccess = MutableLiveData<Boolean>()

    // 创建班级动态
    fun createClassDynamic(
        classId: String,
        content: String,
        pictureList: List<String>,
    ) {
        val bean = CreateClassDynamicBean().apply {
            this.classId = classId
            this.content = content
            this.pictureList = pictureList
        }
        val body = Gson().toJson(bean).toRequestBody("application/json;charset=UTF-8".toMediaType())
        viewModelScope.launch {
            try {
                val result = service.createClassDynamic(body)
                // Only code "2000" counts as success, so createSuccess only ever receives true;
                // any other code posts the server message to the "error_request" bus.
                if (result.code == "2000") {
                    createSuccess.postValue(result.code == "2000")
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Any exception, not only a network one, is reported as a connection error.
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * Posted by DeleteClassDynamicJob, and only ever with true.
     */
    var deleteSuccess = MutableLiveData<Boolean>()

}
