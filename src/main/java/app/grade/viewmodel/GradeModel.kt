package app.grade.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.midato.ClassService
import app.net.client.ApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.ApplyInfo
import com.solrivan.core.bean.ApplyStatus
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.grade.bean.AddressBookStudent
import com.solrivan.grade.bean.AddressBookTeacher
import com.solrivan.grade.bean.CourseList
import com.solrivan.grade.bean.RoleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.handleResponseError
import living.ui.toJsonRequestBody

/**
 * 班级模块数据层（班级通讯录、申请、课程）
 */
class GradeModel : ViewModel() {
    /** 班级通讯录-学生 */
    val studentAddressBook = MutableLiveData<MutableList<AddressBookStudent>>()
    /** 班级通讯录-所有的学生 */
    val allStudents = MutableLiveData<MutableList<AddressBookStudent>>()
    /** 班级通讯录-所有的老师 */
    val allTeachers = MutableLiveData<MutableList<AddressBookTeacher>>()
    val allTeachersLoaded = MutableLiveData<Boolean>()
    val studentsLoadedFlag = MutableLiveData<Boolean>()
    val classStudentsLoaded = MutableLiveData<Boolean>()
    val studentsByClass = MutableLiveData<MutableList<AddressBookStudent>>()
    /** 班级通讯录-班级列表 */
    val gradeList = MutableLiveData<MutableList<GradeInfoList>>()
    /** 班级通讯录-老师 */
    val classTeacherAddressBook = MutableLiveData<MutableList<AddressBookTeacher>>()
    val teacherAddressBook = MutableLiveData<MutableList<AddressBookTeacher>>()
    /** 班级通讯录-环信群组信息 */
    val hxGroupInfo = MutableLiveData<HxGroupInfo>()
    val hxLoadedFlag = MutableLiveData<Boolean>()
    /** 班级申请列表 */
    val teacherApplyList = MutableLiveData<MutableList<ApplyInfo>>()
    val studentApplyList = MutableLiveData<MutableList<ApplyInfo>>()
    /** 班级申请状态 */
    val applyStatusList = MutableLiveData<MutableList<ApplyStatus>>()
    val applyHandledFlag = MutableLiveData<Boolean>()
    val applySettingFlag = MutableLiveData<Boolean>()
    val refreshFlag = MutableLiveData<Boolean>()
    val gradeInfoList = MutableLiveData<MutableList<GradeInfoList>>()
    val courseDetail = MutableLiveData<CourseList>()
    val courseLoadedFlag = MutableLiveData<Boolean>()
    val gradeLoadedFlag = MutableLiveData<Boolean>()
    val gradeInfo = MutableLiveData<GradeInfoList>()
    val successFlagX = MutableLiveData<Boolean>()
    val successFlagY = MutableLiveData<Boolean>()
    val roles = MutableLiveData<MutableList<RoleBean>>()
    val rolesLoadedFlag = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()

    /**
     * Created on first use, so a model that never loads anything never builds the service.
     */
    val gradeService: ClassService by lazy { ApiClient.getSingletonValue(ClassService::class.java) }

    /**
     * 获取班级通讯录学生列表
     * @param classId 班级ID
     */
    fun getAddressBookList(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = gradeService.selectPhoneList(classId)
                // "2000" is the only code treated as success. Any other code sends the server's
                // message to "error_request" and leaves the LiveData unchanged.
                if (response.code == "2000") {
                    // A success response with null data throws here. The catch below then reports
                    // it through "exception_request" instead of posting a value.
                    studentAddressBook.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                // Catches both transport failures and the null-data case above, and passes the
                // exception object on, not a text message.
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取所有学生
     * @param classId 班级ID
     * @param keywords 关键字
     * @param identification 身份
     */
    fun getAllStudentList(classId: String, keywords: String, identification: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = gradeService.selectStudentList(classId, keywords, identification)
                if (response.code == "2000") {
                    allStudents.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取所有老师
     * @param classId 班级ID
     * @param keywords 关键字
     * @param type 类型
     */
    fun getAllTeacherList(classId: String, keywords: String? = null, type: String? = null) {
        // There is no IO dispatcher here, so this runs on viewModelScope's main dispatcher.
        // postValue works from either thread.
        viewModelScope.launch {
            try {
                // The value is read from MMKV on every call. If "user_school_id" was never stored,
                // this is null and is sent as is.
                val organizationId = MMKV.defaultMMKV().decodeString("user_school_id")
                val response = gradeService.queryTeacherList(organizationId, classId, keywords, type)
                // This runs before the code check. Anything it throws goes to the catch below,
                // which replaces the real error with a fixed message.
                response.handleResponseError()
                if (response.code == "2000") {
                    allTeachers.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                // Unlike the IO loaders, failures here go to "error_request" as fixed text.
                // Observers of "exception_request" never see them.
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * 获取班级通讯录老师列表
     * @param classId 班级ID
     */
    fun getClassTeacherAddressBookList(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = gradeService.selectTeacherList(classId)
                if (response.code == "2000") {
                    classTeacherAddressBook.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 根据课程ID获取课程
     * @param courseId 课程ID
     */
    fun getCourseDetailById(courseId: String) {
        viewModelScope.launch {
            try {
                val response = gradeService.selectCourseDetail(courseId)
                if (response.code == "2000") {
                    courseDetail.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * 获取班级列表
     */
    fun getGradeList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = gradeService.selectClassInfoList()
                if (response.code == "2000") {
                    gradeList.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取环信信息
     * 这条接口是根据ClassId去找环信的信息的
     */
    fun getHXInfo(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = gradeService.selectGroupByClassId(classId)
                if (response.code == "2000") {
                    hxGroupInfo.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取学生审核列表
     * @param classId 班级ID
     * @param status 审核状态
     */
    fun getStudentListByApplyStatus(classId: String, status: Int, keywords : String? = null) {
        viewModelScope.launch {
            try {
                // The last argument is always 18, whatever the caller passes.
                val response = gradeService.listStudentApplies(classId, status, keywords,18)
                if (response.code == "2000") {
                    studentApplyList.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * 获取老师审核列表
     * @param classId 班级ID
     * @param status 审核状态
     */
    fun getTeacherListByApplyStatus(classId: String, status: Int) {
        viewModelScope.launch {
            try {
                val response = gradeService.listTeacherApplies(classId, status)
                if (response.code == "2000") {
                    teacherApplyList.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * 班级申请处理
     * @param id 申请ID
     * @param status 审核状态
     */
    fun handleApply(id: String, status: Int) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["id"] = id
            map["status"] = status
            // The body is built outside the try. A failure while serializing is not reported
            // through "error_request" and cancels the coroutine.
            val body = map.toJsonRequestBody()
            try {
                val response = gradeService.examineJoinApply(body)
                if (response.code == "2000") {
                    // LiveData keeps the last value. A UI that re-observes after a success gets
                    // true again unless it resets the flag.
                    applyHandledFlag.postValue(true)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * 修改班级申请设置
     * @param classId 班级ID
     * @param apply 是否允许申请加入
     */
    fun setApplySetting(classId: String, apply: Int) {
        // Unlike handleApply, the body is built on the caller's thread before launching. A failure
        // here throws straight to the caller.
        val map = HashMap<String, Any>()
        map["classId"] = classId
        map["apply"] = apply
        val body = map.toJsonRequestBody()
        viewModelScope.launch {
            try {
                val response = gradeService.updateApply(body)
                if (response.code == "2000") {
                    // Only success sets this flag. On failure it keeps its previous value.
                    applySettingFlag.postValue(true)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("error_request").post("网络连接错误")
            }
        }
    }

    /**
     * 刷新
     */
    @JvmOverloads
    fun refresh(search: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // The work is handed to teacherAddressBookCoroutine on the IO dispatcher, with this
            // model passed in.
            teacherAddressBookCoroutine(this@GradeModel, search)
        }
    }
}
