/*
 * Fetches course works and work types from the class service on the IO dispatcher inside
 * viewModelScope, so pending requests end with the view model, and exposes the results as LiveData
 * updated through postValue. The loader classes in this package reuse its api and write into its
 * LiveData, while failures are broadcast on LiveEventBus channels rather than stored.
 */
package app.midato

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.client.ApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.grade.bean.AddressBookStudent
import com.solrivan.grade.bean.CourseLive
import com.solrivan.grade.bean.WorkType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MidaToViewModel : ViewModel() {
    @JvmField
    val courseList = MutableLiveData<List<CourseLive>>()
    @JvmField
    val workTypes = MutableLiveData<List<WorkType>>()
    @JvmField
    val fileUrl = MutableLiveData<String>()
    @JvmField
    val addressBookList = MutableLiveData<List<AddressBookStudent>>()
     @JvmField
     val operationSuccess = MutableLiveData<Boolean>()
    /**
     * Created on first access, and the loaders in this package call through this same instance.
     */
    val api by lazy { ApiClient.getSingletonValue(ClassService::class.java) }

    /**
     * The defaults request page 1 with no content or file-kind filter, and 18 is passed to
     * listLiveOpus unchanged.
     */
    fun loadWorksList(liveId: String,
                              content: String? = null,
                              fileKind: String? = null,
                              pageNum: Int = 1,
                              classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = api.listLiveOpus(liveId, 18, content, pageNum, classId, fileKind)
                if (response.code == "2000") {
                    courseList.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post("网络连接错误")
            }
        }
    }
    fun loadWorkTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = api.listOpusTypes()
                if (response.code == "2000") {
                    // A null or empty list is dropped, so observers keep the previous work types
                    // instead of receiving an empty list.
                    response.data?.takeIf { it.isNotEmpty() }?.let { workTypes.postValue(it) }
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post("网络连接错误")
            }
        }
    }

}
