/*
 * Fetches device data from ApiService on the IO dispatcher inside viewModelScope. The app version
 * goes to LiveData, and the private resource URL and teacher profile go to default MMKV storage
 * under fixed keys. The three calls are independent, and each catches and drops any exception, so
 * a failed call leaves earlier values as they were.
 */
package app.teacher.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.client.ApiClient
import app.teacher.api.ApiService
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.AppVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.handleResponseError

/**
 * 终端信息
 */
class DeviceModel : ViewModel() {
    /**
     * Looked up from ApiClient the first time it is accessed.
     */
    private val repository: ApiService by lazy {
        ApiClient.getSingletonValue(ApiService::class.java)
    }

    /**
     * 版本更新信息
     */
    var appVersion = MutableLiveData<AppVersion>()

    /**
     * 版本更新接口
     */
    fun getAppUpdateInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.checkAppVersion().let {
                    // This runs before the post, so any exception it throws skips postValue.
                    handleResponseError(it)
                    // postValue suits the IO thread. A null data makes !! throw into the catch, so
                    // nothing is posted.
                    appVersion.postValue(it.data!!)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取权限图片
     */
    fun getPrivateDomainImage() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.getPrivateResourceUrl().let {
                    // A response is stored only when its code equals the string "2000". Any other
                    // code leaves "domain_image" as it was.
                    if (it.code == "2000") {
                        MMKV.defaultMMKV().encode("domain_image", it.data)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取个人信息
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.getTeacherInfo().let {
                    if (it.code == "2000") {
                        MMKV.defaultMMKV().encode("user_name", it.data?.name)
                        // Gender is written only when data is non-null. The other keys get the
                        // nullable fields directly.
                        it.data?.let { userInfo ->
                            MMKV.defaultMMKV().encode("user_gender", userInfo.gender)
                        }
                        MMKV.defaultMMKV().encode("user_header", it.data?.headLogo)
                        MMKV.defaultMMKV().encode("user_org_name", it.data?.organizationName)
                        MMKV.defaultMMKV().encode("user_org_logo", it.data?.organizationLogo)
                        MMKV.defaultMMKV().encode("user_school_name", it.data?.schoolName)
                        MMKV.defaultMMKV().encode("user_phone", it.data?.phone)
                        MMKV.defaultMMKV().encode("user_school_id", it.data?.schoolId)
                        MMKV.defaultMMKV().encode("user_school_logo", it.data?.schoolLogo)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
