/*
 * Declares the Retrofit suspend endpoints for class work (assignments, their details and comments)
 * and for opus lists, with paths resolved against the building Retrofit's base URL. The list calls
 * page with a pageSize that is always sent and a startId that is omitted when null. Writes send a
 * RequestBody built by the caller unchanged. The return type is the body, so a non-2xx reply is
 * thrown as an exception.
 */
package app.midato

import app.network.response.ApiResponse
import com.solrivan.core.bean.CommentList
import com.solrivan.core.bean.OpusList
import com.solrivan.grade.bean.WorkDetail
import com.solrivan.grade.bean.WorkList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface WorkService {
    @GET("class/work/selectList")
    suspend fun selectWorkList(@Query("classId") classId: String?, @Query("pageSize") pageSize: Int, @Query("startId") startId: String?): ApiResponse<MutableList<WorkList>>

    @GET("class/work/selectWorks")
    suspend fun selectStudentWorks(@Query("studentId") studentId: String?, @Query("pageSize") pageSize: Int, @Query("startId") startId: String?): ApiResponse<MutableList<WorkList>>

    /**
     * The opus writes return a String payload, while the class/work writes return Boolean or Any.
     */
    @POST("opus/delete")
    suspend fun deleteOpus(@Body requestBody: RequestBody): ApiResponse<String>

    @POST("class/work/add")
    suspend fun addWork(@Body requestBody: RequestBody): ApiResponse<Any>

    @POST("class/work/update")
    suspend fun updateWork(@Body requestBody: RequestBody): ApiResponse<Boolean>

    /**
     * Uses the same path as selectOpusListByUser but without userType or accountId, so those
     * filters are never sent.
     */
    @GET("opus/list")
    suspend fun selectOpusList(@Query("pageSize") pageSize: Int, @Query("startId") startId: String?): ApiResponse<MutableList<OpusList>>

    @POST("class/work/comment")
    suspend fun commentWork(@Body requestBody: RequestBody): ApiResponse<Boolean>

    /**
     * Returns a paged list of a work's details. A null workId sends only the paging parameters.
     */
    @GET("class/work/selectWorkDetails")
    suspend fun selectWorkDetails(@Query("workId") workId: String?, @Query("pageSize") pageSize: Int, @Query("startId") startId: String?): ApiResponse<MutableList<WorkDetail>>

    /**
     * Pages comments by recordId, not by workId; a null recordId is left out of the query.
     */
    @GET("class/work/selectCommentList")
    suspend fun selectCommentList(@Query("pageSize") pageSize: Int, @Query("startId") startId: String?, @Query("recordId") recordId: String?): ApiResponse<MutableList<CommentList>>

    @POST("class/work/delete")
    suspend fun deleteWork(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("class/work/deleteComment")
    suspend fun deleteComment(@Body requestBody: RequestBody): ApiResponse<Boolean>

    @POST("file/uploadImage")
    @Multipart
    suspend fun uploadImage(@Part filePart: MultipartBody.Part): ApiResponse<String>

    /**
     * userType is always sent. A null accountId is omitted, and then the request differs from
     * selectOpusList only by userType.
     */
    @GET("opus/list")
    suspend fun selectOpusListByUser(@Query("pageSize") pageSize: Int, @Query("startId") startId: String?, @Query("userType") userType: Int, @Query("accountId") accountId: String?): ApiResponse<MutableList<OpusList>>

    @POST("opus/add")
    suspend fun addOpus(@Body requestBody: RequestBody): ApiResponse<String>

    @GET("class/work/selectWorkDetail")
    suspend fun selectWorkDetail(@Query("workId") workId: String?): ApiResponse<WorkList>
}
