/*
 * Fetches exam data for teacher screens from ExamApi and passes results to the UI through LiveData
 * fields. Failures are reported on the LiveEventBus channels "error_request" and
 * "exception_request". Each load method starts a coroutine in viewModelScope and calls one
 * suspending service method. On a response code of "2000" it posts response.data to the matching
 * field; on any other code it posts the server message instead. Exam detail, delete, statistics
 * and teacher add or update are handed to separate task objects that are constructed with this
 * view model.
 */
package app.model

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ExamApi
import app.net.client.ApiClient
import com.google.gson.Gson
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.solrivan.common.bean.ExamDetail
import com.solrivan.common.bean.ExamList
import com.solrivan.common.bean.ExamSubject
import com.solrivan.common.bean.ExamTestPaperByTopicModel
import com.solrivan.common.bean.ExamTestPaperStudentResponseModel
import com.solrivan.common.bean.ExamTopicStudentResponsesBean
import com.solrivan.common.bean.GetStudentDetailModel
import com.solrivan.common.bean.GetTopicDetailModel
import com.solrivan.common.bean.SelectRanksBean
import com.solrivan.common.bean.StatisticsByExamIdAndSubjectIdBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import living.ui.toJsonRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.UnknownHostException

class ExamViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built on first access, by whichever method or task reaches it first, and reused for the life
     * of the view model; ApiClient.getSingletonValue supplies the instance for the ExamApi
     * interface.
     */
    private val service by lazy {
        ApiClient.getSingletonValue(ExamApi::class.java)
    }

    /**
     * Gives static, Java-friendly access to the private service, for example to the task classes
     * that receive this view model; calling it triggers the lazy creation if nothing has done so
     * yet.
     */
    companion object {
        @JvmStatic
        fun getExamService(model: ExamViewModel): ExamApi = model.service
    }

    @JvmField val examListData = MutableLiveData<List<ExamList>?>()
    @JvmField val reviewLoading = MutableLiveData<Boolean>()
    @JvmField val examSubjects = MutableLiveData<List<ExamSubject>?>()

    @JvmField val uploadUrl = MutableLiveData<String?>()
    @JvmField val saveSuccess = MutableLiveData<Boolean>()
    @JvmField val deleteSuccess = MutableLiveData<Boolean>()

    @JvmField val examDetail = MutableLiveData<ExamDetail?>()
    @JvmField val studentTestPapers = MutableLiveData<List<ExamTestPaperStudentResponseModel>?>()
    @JvmField val topicTestPapers = MutableLiveData<List<ExamTestPaperByTopicModel>?>()
    @JvmField val studentDetail = MutableLiveData<GetStudentDetailModel?>()
    @JvmField val topicDetail = MutableLiveData<GetTopicDetailModel?>()
    @JvmField val reviewResult = MutableLiveData<Boolean>()
    @JvmField val studentScores = MutableLiveData<List<ExamTopicStudentResponsesBean>?>()
    @JvmField val rankList = MutableLiveData<List<SelectRanksBean>?>()
    @JvmField val statistics = MutableLiveData<StatisticsByExamIdAndSubjectIdBean?>()

    /**
     * Sends one score, comment and optional image for every id in idList in a single request. img
     * is nullable and goes into the map as given. On success reviewResult gets the Boolean from
     * the response data.
     */
    fun reviewForTeacher(idList:List<String>,score:String,teacherComment:String,img:String?){
        val params = HashMap<String, Any?>()
        params["id"] = idList
        params["score"] = score
        params["teacherComment"] = teacherComment
        params["img"] = img
        // 转换请求体
        val requestBody = params.toJsonRequestBody()
        // No dispatcher is given, so the coroutine starts on viewModelScope's main dispatcher and
        // the suspending service call does the waiting.
        viewModelScope.launch {
            try {
                val response = service.reviewExamForTeacher(requestBody)
                // "2000" is the only code treated as success in this class; for any other code the
                // server message goes to "error_request" and reviewResult is left unchanged.
                if (response.code == "2000") {
                    //请求成功返回数据
                    reviewResult.postValue(response.data)
                } else {
                    //请求返回请求失败
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                // Every method here splits failures the same way. An UnknownHostException, for
                // example when the device has no network, posts the localized net_exception text
                // on "error_request". Any other exception posts an empty string on
                // "exception_request", so listeners on that channel get no detail about the cause.
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }

            }
        }
    }
    /**
     * Loads 18 exam papers for a class on the IO dispatcher. pageNo is sent as the service's type
     * argument and keyword as startId; keyword defaults to null. Each result replaces examListData
     * rather than being appended, so any accumulation across calls is left to the observer.
     */
    fun loadExamList(classId: String, pageNo: Int, keyword: String?=null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = service.listExamTestPapersForClass(
                    classId = classId, type = pageNo, startId = keyword, pageSize = 18
                )
                if (response.code == "2000") {
                    examListData.postValue(response.data)
                } else {
                    //请求返回请求失败
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }

            }
        }
    }
    /**
     * Loads the subject list for one grade on the IO dispatcher and posts it to examSubjects.
     */
    fun loadExamSubjects(gradeId:Int){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = service.getExamSubjectList(gradeId)
                // Serializes the whole response with a new Gson instance and writes it at error
                // level on every call, before the code is checked, so failed responses are logged
                // too.
                Log.e("===>>","baseData "+Gson().toJson(response))
                if (response.code == "2000") {
                    examSubjects.postValue(response.data)
                } else {
                    //请求返回请求失败
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }

            }
        }
    }

    fun loadStudentTestPapers(id: String, userId: String?=null) {
        viewModelScope.launch {
            try {
                // Pages of 18 students; userId is the last student loaded, null for the first page.
                val response = service.getExamTestPaperByStudent(examId = id, startId = userId, pageSize = 18)
                if (response.code == "2000") {
                    // Each page replaces the previous list in studentTestPapers, so an observer
                    // that shows all students must append the pages itself.
                    studentTestPapers.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }
            }
        }
    }

    /**
     * Loads the papers grouped by topic for one exam in a single call, with no page size or
     * cursor, into topicTestPapers.
     */
    fun loadTopicTestPapers(id: String) {
        viewModelScope.launch {
            try {
                val response = service.getExamTestPaperByTopic(examId = id)
                if (response.code == "2000") {
                    topicTestPapers.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }
            }
        }
    }

    /**
     * Loads one student's results for one exam; both ids are required and are passed unchanged to
     * the service.
     */
    fun loadStudentDetail(examId: String, userId: String) {
        viewModelScope.launch {
            try {
                val response = service.getStudentDetail(examId = examId, userId = userId)
                if (response.code == "2000") {
                    studentDetail.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }
            }
        }
    }

    /**
     * Loads one topic's detail for the given school into topicDetail.
     */
    fun loadTopicDetail(topicId: String, schoolId: String) {
        viewModelScope.launch {
            try {
                val response = service.getTopicDetail(topicId = topicId, schoolId = schoolId)
                if (response.code == "2000") {
                    topicDetail.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }
            }
        }
    }



    /**
     * Searches students' scores within one topic by keyword, passed as given. Each search result
     * replaces the list in studentScores.
     */
    fun searchStudentScores(keyword: String, topicId: String) {
        viewModelScope.launch {
            try {
                val response = service.searchStudentScoreByKeyword(
                    topicId = topicId,
                    keyword = keyword
                )
                if (response.code == "2000") {
                    studentScores.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }
            }
        }
    }

    /**
     * Fetches a ranking for an exam and subject, passing order unchanged, and posts the list to
     * rankList.
     */
    fun selectRanks(examId: String, subjectId: String, order: String) {
        viewModelScope.launch {
            try {
                val response = service.selectRanks(examId, subjectId, order)
                if (response.code == "2000") {
                    rankList.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }
            }
        }
    }

    /**
     * Uploads one picked image as multipart form data and posts the returned string to uploadUrl.
     */
    fun uploadFile(image:LocalMedia){
        viewModelScope.launch {
            // On Android 10 (API level Q) and later the picker's realPath is used, and on older
            // versions originalPath is used; either may be null or empty for a given LocalMedia.
            val realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                image.realPath
            } else {
                image.originalPath
            }
            // Both early returns end the coroutine without posting to any LiveData or event
            // channel, so a missing path or missing file gives the caller no signal.
            if (realPath.isNullOrEmpty()) return@launch
            val file = File(realPath)
            if (!file.exists()) return@launch
            // OkHttp reads the file when the request body is written, not here. The part is named
            // "file" and carries the file's own name.
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file",file.name, requestFile)
            try {
                val result = service.uploadImage(body)
                // handleResponseError is called on every result before the code check. The check
                // below then posts either the URL or the message itself.
                handleResponseError(result)
                if (result.code == "2000") {
                    //请求成功返回数据
                    uploadUrl.postValue(result.data)
                } else {
                    //请求返回请求失败
                    LiveEventBus.get<Any>("error_request").post(result.message)
                }
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    LiveEventBus.get<Any>("error_request")
                        .post(getApplication<Application>().getString(R.string.net_exception))
                } else {
                    LiveEventBus.get<Any>("exception_request")
                        .post("")
                }

            }
        }
    }

    /**
     * Runs in the caller's coroutine and returns whatever AddExamTeacherTask.execute returns, so
     * the caller chooses the dispatcher and handles the result and any exception.
     */
    suspend fun addExamTeacher(requestBody: RequestBody) = AddExamTeacherTask(this, requestBody).execute()

    /**
     * Follows the same pattern as addExamTeacher, using ExamTeacherUpdateTask for an update.
     */
    suspend fun updateExamTeacher(requestBody: RequestBody) = ExamTeacherUpdateTask(this, requestBody).execute()

    /**
     * Runs on the IO dispatcher and returns nothing to the caller, so any result must reach the UI
     * by a route that GetExamDetailTask itself provides.
     */
    fun loadExamDetail(examId: String) {
        viewModelScope.launch(Dispatchers.IO) { GetExamDetailTask(this@ExamViewModel, examId).execute() }
    }

    /**
     * Runs on the IO dispatcher and passes the params map unchanged to DeleteExamTask; the caller
     * gets no return value.
     */
    fun deleteExam(params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) { DeleteExamTask(this@ExamViewModel, params).execute() }
    }

    /**
     * Unlike loadExamDetail and deleteExam, this gives no dispatcher, so the task's execute starts
     * on viewModelScope's main dispatcher.
     */
    fun loadStatistics(examId: String, subjectId: String) {
        viewModelScope.launch { ExamStatisticsTask(this@ExamViewModel, examId, subjectId).execute() }
    }
}
