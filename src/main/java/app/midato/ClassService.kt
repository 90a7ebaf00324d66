/*
 * Declares the Retrofit endpoints for classes, their teachers and students, join and class-change
 * applications, course sign-in, live works and image upload. Each path is relative, so it resolves
 * against the base URL of whichever Retrofit instance builds this interface. POST methods other
 * than uploadImage take a RequestBody built by the caller and send it unchanged, so its format and
 * fields are the caller's to get right. A nullable query argument passed as null is left out of
 * the URL, while an Int argument is always sent. The return type is the body rather than a
 * Response, so a non-2xx reply is thrown as an HttpException instead of arriving as an
 * ApiResponse.
 */
package app.midato

import app.network.response.ApiResponse
import com.solrivan.core.bean.ApplyInfo
import com.solrivan.core.bean.ApplyStatus
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.grade.bean.AddressBookStudent
import com.solrivan.grade.bean.AddressBookTeacher
import com.solrivan.grade.bean.CourseList
import com.solrivan.grade.bean.CourseLive
import com.solrivan.grade.bean.RoleBean
import com.solrivan.grade.bean.WorkType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ClassService {
    @POST("class/updateApply")
    suspend fun updateApply(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("class/addTeacher")
    suspend fun addTeacher(@Body requestBody: RequestBody): ApiResponse<Boolean>

    /**
     * Returns a paged list of a live's works. pageSize and userType are always sent, while a null
     * liveId, startId, classId or type drops that parameter from the query.
     */
    @GET("live/opus/list")
    suspend fun listLiveOpus(@Query("liveId") liveId: String?, @Query("pageSize") pageSize: Int, @Query("startId") startId: String?, @Query("userType") userType: Int, @Query("classId") classId: String?, @Query("type") type: String?): ApiResponse<MutableList<CourseLive>>

    @POST("student/resetPassword")
    suspend fun resetStudentPassword(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * status is a plain Int, so a status filter is always sent; only classId can be left out by
     * passing null.
     */
    @GET("class/join/teacherApplyList")
    suspend fun listTeacherApplies(@Query("classId") classId: String?, @Query("status") status: Int): ApiResponse<MutableList<ApplyInfo>>

    @GET("group/selectByClassId")
    suspend fun selectGroupByClassId(@Query("classId") classId: String?): ApiResponse<HxGroupInfo>

    @POST("class/join/apply")
    suspend fun applyJoinClass(@Body requestBody: RequestBody): ApiResponse<String>

    /**
     * Sends the one part as a multipart body, so the part's name, file name and media type are
     * whatever the caller set when building it. The String inside the ApiResponse is the reply's
     * payload.
     */
    @POST("file/uploadImage")
    @Multipart
    suspend fun uploadImage(@Part filePart: MultipartBody.Part): ApiResponse<String>

    @GET("basic/getPrivateResourceUrl")
    suspend fun getPrivateResourceUrl(): ApiResponse<String>

    /**
     * Takes no parameters, unlike selectClassList, which returns the same GradeInfoList type
     * narrowed by classId.
     */
    @GET("class/selectClassInfoList")
    suspend fun selectClassInfoList(): ApiResponse<MutableList<GradeInfoList>>

    @GET("class/selectClassList")
    suspend fun selectClassList(@Query("classId") classId: String?): ApiResponse<MutableList<GradeInfoList>>

    @GET("class/course/selectDetail")
    suspend fun selectCourseDetail(@Query("courseId") courseId: String?): ApiResponse<CourseList>

    /**
     * Both ask and startId are optional; passing null leaves them out. No pageSize is sent, so
     * this request does not set a page size.
     */
    @GET("student/all")
    suspend fun selectStudentList(@Query("classId") classId: String?, @Query("ask") ask: String?, @Query("startId") startId: String?): ApiResponse<MutableList<AddressBookStudent>>

    @POST("class/deleteClass")
    suspend fun deleteClass(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("class/removeStudent")
    suspend fun removeStudent(@Body requestBody: RequestBody): ApiResponse<Any>

    @GET("class/teacherList")
    suspend fun selectTeacherList(@Query("classId") classId: String?): ApiResponse<MutableList<AddressBookTeacher>>

    @POST("class/addStudent")
    suspend fun addStudent(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * Sends the same request as selectPhoneListByClass: the same path, one classId parameter and
     * the same result type.
     */
    @GET("class/selectPhoneList")
    suspend fun selectPhoneList(@Query("classId") classId: String?): ApiResponse<MutableList<AddressBookStudent>>

    @POST("class/join/classChangeApply")
    suspend fun applyClassChange(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("class/course/sign")
    suspend fun signCourse(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("class/setTeacherType")
    suspend fun setTeacherType(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("class/updateClass")
    suspend fun updateClass(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @GET("live/opus/types")
    suspend fun listOpusTypes(): ApiResponse<MutableList<WorkType>>

    @POST("class/join/examine")
    suspend fun examineJoinApply(@Body requestBody: RequestBody): ApiResponse<Boolean>

    /**
     * Unlike listTeacherApplies, this call pages. pageSize and status are always sent, and startId
     * is sent only when it is not null.
     */
    @GET("class/join/studentApplyList")
    suspend fun listStudentApplies(@Query("classId") classId: String?, @Query("status") status: Int, @Query("startId") startId: String?, @Query("pageSize") pageSize: Int): ApiResponse<MutableList<ApplyInfo>>

    /**
     * Returns the created class as a GradeInfoList, while the other class writes here return
     * Boolean or Any.
     */
    @POST("class/addClassInfo")
    suspend fun addClassInfo(@Body requestBody: RequestBody): ApiResponse<GradeInfoList>

    @GET("class/course/signRecord")
    suspend fun selectSignRecord(@Query("courseId") courseId: String?): ApiResponse<MutableList<AddressBookStudent>>

    /**
     * Uses the same path as queryTeacherList but filters by schoolId instead of organizationId,
     * and never sends ask or startId.
     */
    @GET("teacher/queryTeacherList")
    suspend fun queryTeacherListBySchool(@Query("schoolId") schoolId: String?, @Query("classId") classId: String?): ApiResponse<MutableList<AddressBookTeacher>>

    @GET("class/join/selectRecordForTeacher")
    suspend fun selectTeacherApplyRecord(): ApiResponse<MutableList<ApplyStatus>>

    @GET("class/selectPhoneList")
    suspend fun selectPhoneListByClass(@Query("classId") classId: String?): ApiResponse<MutableList<AddressBookStudent>>

    @POST("live/opus/add")
    suspend fun addLiveOpus(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @GET("teacher/queryTypes")
    suspend fun queryTypes(@Query("type") type: String?): ApiResponse<MutableList<RoleBean>>

    @POST("class/deleteTeacher")
    suspend fun deleteTeacher(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("live/opus/delete")
    suspend fun deleteLiveOpus(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @GET("teacher/queryTeacherList")
    suspend fun queryTeacherList(@Query("organizationId") organizationId: String?, @Query("classId") classId: String?, @Query("ask") ask: String?, @Query("startId") startId: String?): ApiResponse<MutableList<AddressBookTeacher>>
}
