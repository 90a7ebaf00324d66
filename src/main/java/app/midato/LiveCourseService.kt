/*
 * Declares the Retrofit suspend endpoints for scheduling a class's courses and operating its
 * lives, with paths resolved against the building Retrofit's base URL. POST bodies are RequestBody
 * objects built by the caller and sent as they are. A null query argument is omitted, and a
 * non-2xx reply is thrown rather than returned.
 */
package app.midato

import app.network.response.ApiResponse
import com.solrivan.grade.bean.AddressBookTeacher
import com.solrivan.grade.bean.CourseList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface LiveCourseService {
    @POST("live/deleteLive")
    suspend fun deleteLive(@Body requestBody: RequestBody): ApiResponse<Boolean>

    /**
     * Has the same path, parameter and result type as ClassService.selectCourseDetail.
     */
    @GET("class/course/selectDetail")
    suspend fun selectCourseDetail(@Query("courseId") courseId: String?): ApiResponse<CourseList>

    @POST("live/liveOperate")
    suspend fun operateLive(@Body requestBody: RequestBody): ApiResponse<Boolean>

    /**
     * The dates are nullable strings here, so either bound can be left out. checkCourse takes them
     * as Long instead and always sends both as decimal text.
     */
    @GET("class/course/selectClassCourse")
    suspend fun selectClassCourse(@Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("classId") classId: String?): ApiResponse<MutableList<CourseList>>

    @GET("class/selectTeachersExcludeSelf")
    suspend fun selectTeachersExcludeSelf(@Query("classId") classId: String?): ApiResponse<MutableList<AddressBookTeacher>>

    @POST("class/course/add")
    suspend fun addCourse(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("class/course/update")
    suspend fun updateCourse(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * Both date bounds are required, and the reply is a list of Long values.
     */
    @GET("class/course/checkCourse")
    suspend fun checkCourse(@Query("startDate") startDate: Long, @Query("endDate") endDate: Long, @Query("classId") classId: String?): ApiResponse<MutableList<Long>>

    @POST("live/liveTeacherOperate")
    suspend fun liveTeacherOperate(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("file/uploadImage")
    @Multipart
    suspend fun uploadImage(@Part filePart: MultipartBody.Part): ApiResponse<String>

    @POST("class/course/delete")
    suspend fun deleteCourse(@Body requestBody: RequestBody): ApiResponse<Boolean>
}
