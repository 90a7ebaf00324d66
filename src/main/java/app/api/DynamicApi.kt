/*
 * Retrofit service for a class's posts: read a page, create or delete one with a body the caller
 * builds, and upload an image as a multipart part.
 */
package app.api

import app.network.response.ApiResponse
import com.solrivan.common.bean.QueryClassDynamicBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DynamicApi {
    /**
     * The page comes back as a MutableList; a null classId or startId is dropped from the query.
     */
    @GET("dynamic/queryClassDynamic")
    suspend fun queryClassDynamic(@Query("classId") classId: String?, @Query("startId") startId: String?, @Query("pageSize") pageSize: Int): ApiResponse<MutableList<QueryClassDynamicBean>>

    @POST("dynamic/createClassDynamic")
    suspend fun createClassDynamic(@Body body: RequestBody): ApiResponse<Any>

    @POST("dynamic/deleteClassDynamic")
    suspend fun deleteClassDynamic(@Body body: RequestBody): ApiResponse<Any>

    @Multipart
    @POST("file/uploadImage")
    suspend fun uploadImage(@Part part: MultipartBody.Part): ApiResponse<String>
}
