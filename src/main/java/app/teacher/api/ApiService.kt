/*
 * Declares three Retrofit calls of the teacher app: a version check, the teacher's profile and a
 * private resource URL. Each result is wrapped in ApiResponse, and each call must run from a
 * coroutine.
 */
package app.teacher.api

import com.solrivan.core.bean.AppVersion
import com.solrivan.teacheruser.bean.UserInfo

import app.network.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Suspend functions: Java sees each with a Continuation parameter, returning Object.
 */
interface ApiService {

    @POST("version/queryNewVersion")
    suspend fun checkAppVersion(): ApiResponse<AppVersion>

    @GET("teacher/queryTeacherInfo")
    suspend fun getTeacherInfo(): ApiResponse<UserInfo>

    @GET("basic/getPrivateResourceUrl")
    suspend fun getPrivateResourceUrl(): ApiResponse<String>

}
