package app.grade.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.midato.WorkService
import app.net.client.ApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.CommentList
import com.solrivan.core.bean.OpusList
import com.solrivan.grade.bean.WorkDetail
import com.solrivan.grade.bean.WorkList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import living.ui.toJsonFormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class WorkViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Looked up on first use, not when the view model is created.
     */
    val api: WorkService by lazy {
        ApiClient.getSingletonValue(
            WorkService::class.java
        )
    }

    val message: MutableLiveData<String> = MutableLiveData<String>()

    val workList = MutableLiveData<List<WorkList>?>()
    val workDetails = MutableLiveData<List<WorkDetail>?>()
    val selectedWork = MutableLiveData<WorkList?>()

    val uploadedImageUrls: MutableLiveData<List<String>?> = MutableLiveData<List<String>?>()

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    val refreshing: MutableLiveData<Boolean> = MutableLiveData()

    val empty: MutableLiveData<Boolean> = MutableLiveData()

    val commentHistory = MutableLiveData<List<CommentList>?>()

    val deleteSuccess = MutableLiveData<Boolean>()
    val submitSuccess = MutableLiveData<Boolean>()
    val deleteDone = MutableLiveData<Boolean>()  // 用于报告删除完成
    val teacherOpusList = MutableLiveData<List<OpusList>>()
    val opusListByTeacher = MutableLiveData<List<OpusList>>()
    val saveSuccess = MutableLiveData<Boolean>()
    val updateSuccess = MutableLiveData<Boolean>()

    /**
     * 删除作品
     */
    fun deleteWork(workId: String) {
        // The body is built on the caller's thread before the coroutine starts.
        val body = hashMapOf<String, Any>("id" to workId).toJsonFormBody()
        // Work runs on the IO dispatcher, so results go through postValue; several posts close
        // together may reach observers as just the last value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.deleteWork(body)
                // Success is only the string "2000"; any other code sends the server message to
                // "error_request".
                if (result.code == "2000") {
                    // Only deleteDone is posted on success; deleteSuccess is not touched.
                    deleteDone.postValue(true)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post("网络连接错误")
            }
        }
    }

    /**
     * 按教师查看作品
     */
    fun getOpusListByTeacherId(accountId: String, teacherId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.selectOpusListByUser(18, teacherId, 2, accountId)
                if (result.code == "2000") {
                    // A success reply with null data throws here and ends in the catch branch,
                    // reported as a connection error.
                    opusListByTeacher.postValue(result.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post("网络连接错误")
            }
        }
    }

    /**
     * 教师查看自己作品
     */
    fun getTeacherSelfOpus(teacherId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.selectOpusList(18, teacherId)
                if (result.code == "2000") {
                    teacherOpusList.postValue(result.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post("网络连接错误")
            }
        }
    }

    fun getWorkCommentHistory(recordId: String, accountId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.selectCommentList(18, accountId, recordId)
                if (result.code == "2000") {
                    commentHistory.postValue(result.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post("网络连接错误")
            }
        }
    }

    fun getWorkDetailById(workId: String, softWorkRecordId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.selectWorkDetails(workId, 18, softWorkRecordId)
                if (result.code == "2000") {
                    workDetails.postValue(result.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                // Unlike the text posted by the calls above, this sends the exception object
                // itself, so "exception_request" observers must accept both kinds.
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    fun getWorkDetailTopById(workId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.selectWorkDetail(workId)
                if (result.code == "2000") {
                    selectedWork.postValue(result.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    fun getWorkGradeList(classId: String, softWorkRecordId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.selectWorkList(classId, 18, softWorkRecordId)
                if (result.code == "2000") {
                    // getWorkGradeList and getWorkList both post into workList; when both run,
                    // whichever reply arrives last wins.
                    workList.postValue(result.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    fun getWorkList(studentId: String, softWorkRecordId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = api.selectStudentWorks(studentId, 18, softWorkRecordId)
                if (result.code == "2000") {
                    workList.postValue(result.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 上传本地图片，已是网络地址的图片跳过
     */
    fun uploadFiles(images: ArrayList<String>) {
        val urls = mutableListOf<String>()
        viewModelScope.launch {

            for (path in images) {
                // Paths starting with "http" are skipped without being added to urls, so the
                // posted list holds only newly uploaded addresses, not the ones passed in already
                // remote.
                if (path.startsWith("http")) {
                    continue
                } else {
                    val file = File(path)
                    // A local path whose file is missing is dropped silently: no upload, no error,
                    // no entry in urls.
                    if (file.exists()) {
                        val multipart = MultipartBody.Part.createFormData(
                            "file",
                            file.name,
                            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        )
                        try {
                            val response = api.uploadImage(multipart)

                            response.handleResponseError()
                            response.data?.let { imgUrl -> urls.add(imgUrl) }
                        } catch (e: Exception) {
                            LiveEventBus.get<Any>("error_request").post("网络连接错误")
                        }
                    }
                }
            }
            // Posted once after the loop, even when empty, so observers always get a reply for
            // each call.
            uploadedImageUrls.postValue(urls)
        }

    }

}
