/*
 * Retrofit service for a class's notices: read a page, create or delete one, and upload an image
 * part.
 */
package app.api

import app.network.response.ApiResponse
import com.solrivan.common.bean.PlacardList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface NoticeApi {
    /**
     * Unlike the posts query, pageSize comes before startId here; a null classId or startId is
     * left out.
     */
    @GET("notice/queryClassNotice")
    suspend fun queryClassNotice(@Query("classId") classId: String?, @Query("pageSize") pageSize: Int, @Query("startId") startId: String?): ApiResponse<MutableList<PlacardList>>

    @POST("notice/createClassNotice")
    suspend fun createClassNotice(@Body body: RequestBody): ApiResponse<Any>

    @POST("notice/deleteClassNotice")
    suspend fun deleteClassNotice(@Body body: RequestBody): ApiResponse<Any>

    @Multipart
    @POST("file/uploadImage")
    suspend fun uploadImage(@Part part: MultipartBody.Part): ApiResponse<String>
}
