/*
 * Loads group member details and updates a group's mute-related flag through GroupApi. Each call
 * runs on its own coroutine in viewModelScope on the IO dispatcher. Results reach observers
 * through the two LiveData fields, which are set with postValue because the work runs off the main
 * thread. A response whose code is not "2000" posts its message on the "error_request" bus
 * channel. A thrown exception is posted on "exception_request", so screens that listen there
 * handle every failure.
 */
package app.im.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.group.api.GroupApi
import app.net.client.ApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.hxim.bean.GroupMemberInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.toJsonFormBody

class ImViewModel : ViewModel() {


    @JvmField
    val memberInfo = MutableLiveData<GroupMemberInfo>()

    @JvmField
    val muteResult = MutableLiveData<Boolean>()

    /**
     * The API instance is created on the first .value read and reused by every later call.
     */
    private val repository = lazy {
        ApiClient.getSingletonValue(GroupApi::class.java) as GroupApi
    }


    // 查询群成员
    fun fetchGroupMemberInfoList(groupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = repository.value.selectGroupMember(groupId)
                if (resp.code == "2000") {
                    memberInfo.postValue(resp.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }


        }
    }

    fun updateMuteState(groupId: String, status: Int, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = hashMapOf<String, Any>()
            params["groupId"] = groupId
            params["status"] = status
            params["type"] = type
            val jsonFormBody = params.toJsonFormBody()
            try {
                val resp = repository.value.updateGroupFlag(jsonFormBody)
                if (resp.code == "2000") {
                    // Only success posts here; on failure muteResult gets no value, so its
                    // observers see nothing.
                    muteResult.postValue(true)
                } else {
                    LiveEventBus.get<Any>("error_request").post(resp.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }
}
