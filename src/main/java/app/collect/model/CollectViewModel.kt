/*
 * Loads a category's collection list from the server and exposes results as LiveData for
 * observers. getCollectByCategoryId runs the request on an IO coroutine in viewModelScope, so
 * clearing the view model cancels it. On success the data goes to collectList. Failures go to the
 * app-wide "error_request" and "exception_request" event-bus channels. Separate action classes use
 * this view model's repository and fill deleteSuccess and categories.
 */
package app.collect.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.collect.api.CollectApi
import app.net.client.ApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CollectList
import com.solrivan.core.bean.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class CollectViewModel(application: Application) : AndroidViewModel(application) {

    public var collectList: MutableLiveData<List<CollectList>> = MutableLiveData()
    public var deleteSuccess: MutableLiveData<Boolean> = MutableLiveData()
    public var categories: MutableLiveData<List<Category>> = MutableLiveData()

    public val repository: CollectApi by lazy {
        ApiClient.getSingletonValue(
            CollectApi::class.java
        )
    }

    public fun getCollectByCategoryId(
        categoryId: String,
        maxCollectId: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.listCollections(
                    categoryId,
                    18,
                    maxCollectId
                )
                // "2000" is the server's success code
                if (result.code == "2000") {
                    // postValue rather than setValue, because this code runs on an IO thread and
                    // not on the main thread.
                    collectList.postValue(result.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }

            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

}
