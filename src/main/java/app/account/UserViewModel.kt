/*
 * Holds the account state that the screens share: one lazily created TeacherApi client, and
 * LiveData fields that the extension coroutines in this package fill through postValue, so they
 * can run off the main thread. Callers launch those extensions themselves, but getUserInfo
 * launches its own IO coroutine. Errors never reach the LiveData fields; they go to the
 * "error_request" and "exception_request" bus channels.
 */
package app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.client.ApiClient
import app.net.api.TeacherApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.AppVersion
import com.solrivan.teacheruser.bean.LoginInfo
import com.solrivan.teacheruser.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Fetched on first use of api and then reused for the life of the view model.
     */
    private val userService : TeacherApi by lazy {
        ApiClient.getSingletonValue<TeacherApi>(TeacherApi::class.java)
    }
    var appVersionLiveData = MutableLiveData<AppVersion>()
    var loginInfoLiveData = MutableLiveData<LoginInfo>()
    var userInfoLiveData = MutableLiveData<UserInfo>()
    var flagLiveData = MutableLiveData<Boolean>()
    var userInfoSubmitted = MutableLiveData<Boolean>()
    var messageLiveData = MutableLiveData<String>()
    var phoneUpdated = MutableLiveData<Boolean>()
    /**
     * Read-only alias through which the extension functions in this package reach the client.
     */
    val api : TeacherApi
        get() = userService

    fun getUserInfo(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The right side resolves to the property, because the local val is not in scope
                // until its own declaration ends.
                val api = api.queryTeacherInfo()
                if (api.code == "2000"){
                    val userInfo = api.data as UserInfo
                    // Refreshes the cached profile keys. Unlike login, this also stores the phone
                    // and show-phone values, but it does not store the organization id or the user
                    // id.
                    MMKV.defaultMMKV().encode("user_name", userInfo.name)
                    MMKV.defaultMMKV().encode("user_gender", userInfo.gender)
                    MMKV.defaultMMKV().encode("user_header", userInfo.headLogo)
                    MMKV.defaultMMKV().encode("user_org_name", userInfo.organizationName)
                    MMKV.defaultMMKV().encode("user_org_logo", userInfo.organizationLogo)
                    MMKV.defaultMMKV().encode("user_school_name", userInfo.schoolName)
                    MMKV.defaultMMKV().encode("user_phone", userInfo.phone)
                    MMKV.defaultMMKV().encode("user_school_id", userInfo.schoolId)
                    MMKV.defaultMMKV().encode("user_school_logo",userInfo.schoolLogo)
                    MMKV.defaultMMKV().encode("user_show_phone",userInfo.showPhone)
                    userInfoLiveData.postValue(userInfo)
                    userInfoLiveData.postValue(userInfo)
                } else {
                    LiveEventBus.get<String>("error_request").post(api.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Exception>("exception_request").post(e)
            }
        }
    }
}
