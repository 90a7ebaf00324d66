package app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.api.TeacherApi
import app.net.client.ApiClient
import app.network.response.ApiResponse

/**
 * The feedback screen's model: the teacher service and the answer to the feedback sent.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {
    val repository: Lazy<TeacherApi> = lazy { ApiClient.getSingletonValue(TeacherApi::class.java) }
    val resultLiveData = MutableLiveData<ApiResponse<Boolean>>()
}
