/*
 * Holds the notice screen's state as LiveData and hands its notice API client to the add and
 * delete tasks through a static accessor. The list query runs here on the IO dispatcher, the tasks
 * post into addResult and deleteResult, and every path reports errors on the event bus rather than
 * throwing.
 */
package app.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NoticeApi
import app.net.client.ApiClient
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.PlacardList
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlacardModel(application: Application) :AndroidViewModel(application) {
    /**
     * Created on first use from the shared API client, then reused for this model's lifetime.
     */
    val service by lazy {
        ApiClient.getSingletonValue(NoticeApi::class.java)
    }

    val placardIds = MutableLiveData<List<String>>()
    val addResult = MutableLiveData<Boolean>()
    val deleteResult = MutableLiveData<Boolean>()
    val placardList = MutableLiveData<List<PlacardList>>()

    fun fetchPlacardList(classId: String, query:String?=null) {
        // postValue is required because this coroutine runs off the main thread, and the launch is
        // cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val res = service.queryClassNotice(classId, 18, query)
                if (res.code == "2000") {
                    placardList.postValue(res.data)
                }else{
                    LiveEventBus.get<Any>("error_request").post(res.message)
                }
            }catch (ex: Exception){
                if (ex is UnknownHostException){
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                }else {
                        LiveEventBus.get<Any>("exception_request").post(ex)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getService(model: PlacardModel) = model.service
    }
}
