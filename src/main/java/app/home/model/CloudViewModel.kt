/*
 * Holds cloud folder and file state for screens: each public method launches a coroutine on
 * viewModelScope with Dispatchers.IO, calls the lazily created CloudApi repository and publishes
 * the reply into one of the LiveData fields. Views observe those fields. Failures leave the fields
 * untouched and go out on LiveEventBus instead. Write calls post a message to error_request, while
 * the three read calls post the caught exception itself to exception_request. Requests are not
 * queued, so two overlapping calls that feed the same field end with whichever reply is posted
 * last.
 */
package app.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.CloudApi
import app.net.client.ApiClient
import app.network.response.ApiResponse
import living.ui.handleResponseError
import living.ui.toJsonRequestBody
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.home.bean.CloudFileDetail
import com.solrivan.home.bean.CloudFolder
import com.solrivan.home.bean.HomeImageBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CloudViewModel : ViewModel() {
    /** 文件夹列表数据 */
    @JvmField val folderList = MutableLiveData<List<CloudFolder>>()

    /** 子文件夹数据 */
    @JvmField val subFolders = MutableLiveData<List<CloudFolder>>()

    /** 层级文件夹数据 */
    @JvmField val levelFolders = MutableLiveData<List<CloudFolder>>()
    /** 文件查询 */
    @JvmField val fileDetail = MutableLiveData<CloudFileDetail>()
    /** 文件上传 */
    @JvmField val uploadResult = MutableLiveData<ApiResponse<String>>()
    /** 文件操作结果 */
    @JvmField val operationResult = MutableLiveData<ApiResponse<Boolean>>()
    /** 年级列表 */
    @JvmField val gradeInfoList = MutableLiveData<List<GradeInfoList>>()
    /** 文件新建 */
    @JvmField val createFileResult = MutableLiveData<ApiResponse<String>>()

    /**
     * 文件上传
     */
    fun uploadFile(imagePath: String) {
        val file = File(imagePath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        val multipart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestFile
        )
        // Results are published with postValue because this block runs on an IO thread, and
        // LiveData only allows setValue on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.uploadOrganizationFile(multipart)
                result.handleResponseError()
                uploadResult.postValue(result)
            }catch (e :Exception){
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }
    /**
     * 文件删除
     */
    fun deleteFile(json: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.deleteFile(json)
                result.handleResponseError()
                // Unlike createFolder, a reply whose code is not "2000" is dropped here, so a
                // failed delete leaves operationResult unchanged.
                if (result.code == "2000") {
                    operationResult.postValue(result)
                }
            }catch (e :Exception){
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }

        }
    }
    /**
     * 创建文件夹
     */
    fun createFolder(json: RequestBody) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.createFolder(json)
                result.handleResponseError()
               // The reply is posted whatever its code, so observers must check the code
               // themselves.
               operationResult.postValue(result)
            }catch (e :Exception){
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }

        }
    }

    /**
     * 新建文件
     */
    fun createFile(describe : String,folderId : String,resourcesList : List<HomeImageBean>) {
        // The describe text is sent both as describe and as fileName, and resourcesList is
        // serialized along with the other entries into the JSON body.
        val json = hashMapOf(
            "describe" to describe,
            "fileName" to describe,
            "folderId" to folderId,
            "resourcesList" to resourcesList
        ).toJsonRequestBody()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.createCloudFile(json)
                result.handleResponseError()
                createFileResult.postValue(result)
            }catch (e :Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * 获取子文件夹
     */
    fun getSubFolders(parentId: String, organizationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.listCloudFolders(parentId, organizationId)
                if (result.code == "2000") {
                    // A "2000" reply with null or empty data posts an empty message to
                    // error_request instead, so subFolders keeps its previous list and is never
                    // set to an empty one.
                    if (result.data.isNullOrEmpty()) {
                        LiveEventBus.get<Any>("error_request").post("")
                    }else{
                        subFolders.postValue(result.data)
                    }
                }else{
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            }catch (e :Exception){
                // Read calls forward the exception object on a separate channel, unlike the write
                // calls, which post a fixed text.
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }
    /**
     * 获取层级文件夹
     */
    fun getFileLevel(folderId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.getCloudFilesByFolder(folderId)
                if (result.code == "2000") {
                    // Follows the same rule as getSubFolders: an empty or null list never reaches
                    // levelFolders. This is the only lookup keyed by an Int id.
                    if (result.data.isNullOrEmpty()) {
                        LiveEventBus.get<Any>("error_request").post("")
                    }else{
                        levelFolders.postValue(result.data)
                    }
                }else{
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            }catch (e :Exception){
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }
    /**
     * 获取文件
     */
    fun getFile(fileId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.getCloudFileDetail(fileId)
                if (result.code == "2000") {
                    // data is posted without a null check, so observers of fileDetail may receive
                    // null.
                    fileDetail.postValue(result.data)
                }else{
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            }catch (e :Exception){
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /** 仓库操作代理 */
    internal val repository: CloudApi by lazy {
        ApiClient.getSingletonValue(CloudApi::class.java)
    }
}
