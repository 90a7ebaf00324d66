/*
 * Declares the teacher account's calls as Retrofit suspend functions: login, profile read and
 * update, phone and password change, image upload, feedback, version check and logout. Each
 * returns the server's reply wrapped in ApiResponse and must be called from a coroutine. The
 * relative paths resolve against the client's base URL.
 */
package app.net.api

import com.solrivan.core.bean.AppVersion
import com.solrivan.teacheruser.bean.LoginInfo
import com.solrivan.teacheruser.bean.UserInfo

import app.network.response.ApiResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Only teacherLogin adds request headers, loginPort and deviceInfo; both are non-null Strings, so
 * both are sent on every login. queryNewVersion and logout are POSTs that carry no body.
 */
interface TeacherApi {
    /**
     * 登录
     */
    @POST("authorization/teacherLogin")
    suspend fun teacherLogin(@Body body: RequestBody, @Header("loginPort") loginPort: String, @Header("deviceInfo") deviceInfo: String): ApiResponse<LoginInfo>

    /**
     * 获取用户信息
     */
    @GET("teacher/queryTeacherInfo")
    suspend fun queryTeacherInfo(): ApiResponse<UserInfo>

    /**
     * 版本更新接口
     */
    @POST("version/queryNewVersion")
    suspend fun queryNewVersion(): ApiResponse<AppVersion>

    /**
     * 更新手机号码
     */
    @POST("teacher/updatePhone")
    suspend fun updatePhone(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/uploadImage")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * 修改密码
     */
    @POST("authorization/teacherUpdatePassword")
    suspend fun updatePassword(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * 修改教师信息
     */
    @POST("teacher/updateTeacher")
    suspend fun updateTeacher(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * 添加反馈
     */
    @POST("basic/feedbackAdd")
    suspend fun addFeedback(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * 退出登录
     */
    @POST("authorization/teacherLogout")
    suspend fun logout(): ApiResponse<Boolean>
}
