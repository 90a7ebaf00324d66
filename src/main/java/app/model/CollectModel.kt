/*
 * View model for collections: one call sends a collection entry, one lists entries for a category,
 * and one checks whether a URL is collected. Each call launches on Dispatchers.IO in
 * viewModelScope, so the work is cancelled when the model is cleared. Results are published with
 * postValue because LiveData's setValue must run on the main thread. A reply code of "2000" is
 * treated as success; other codes forward the server message to error_request, and thrown
 * exceptions are posted whole to exception_request.
 */
package app.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CollectList
import app.api.CollectApi
import app.net.client.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.toJsonFormBody

class CollectModel(application: Application) : AndroidViewModel(application) {

  @JvmField var addDeleteResult = MutableLiveData<Boolean?>()
  @JvmField val collectStatus = MutableLiveData<Boolean>()
  var collectList = MutableLiveData<List<CollectList>>()
  /**
   * Built on first use, so constructing the model does no network setup.
   */
  private val service by lazy { ApiClient.getSingletonValue(CollectApi::class.java) }

  fun addDeleteCollectByClassAndId(
    classId: String, resourceId: String, type: Int, resourceUrl: String, weikeFlag: Int
  ) {
    // The map keys become the field names of the JSON form body, so renaming them changes the
    // request.
    val requestCollectMap: HashMap<String, Any> = HashMap()
    requestCollectMap["classifyId"] = classId
    requestCollectMap["relatedId"] = resourceId
    requestCollectMap["type"] = type
    requestCollectMap["url"] = resourceUrl
    requestCollectMap["weikeFlag"] = weikeFlag
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val body = requestCollectMap.toJsonFormBody()
        val application = service.addCollection(body)
        if (application.code == "2000") {
          // This class only ever posts true here; failures reach observers through the event bus
          // instead.
          addDeleteResult.postValue(true)
        } else {
          LiveEventBus.get<Any>("error_request").post(application.message)
        }
      } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
      }
    }
  }

  fun getCollectByCategoryId(categoryId: String, studentId: String?) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val application = service.queryCollectionList(categoryId, 18, studentId)
        if (application.code == "2000") {
          collectList.postValue(application.data)
        } else {
          LiveEventBus.get<Any>("error_request").post(application.message)
        }
      } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
      }
    }
  }

  fun getCollectStatusByUrl(url: String) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val application = service.isCollected(url)
        if (application.code == "2000") {
          collectStatus.postValue(application.data)
        } else {
          LiveEventBus.get<Any>("error_request").post(application.message)
        }
      } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
      }
    }
  }

}
