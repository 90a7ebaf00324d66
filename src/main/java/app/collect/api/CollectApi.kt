package app.collect.api

import app.network.response.ApiResponse
import com.solrivan.common.bean.CollectList
import com.solrivan.core.bean.Category
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the collection screens. Each method is a suspend call that returns its
 * ApiResponse.
 */
interface CollectApi {

    /**
     * 分类列表
     */
    @GET("homePage/classifyListByParentId")
    suspend fun listClassifies(
        @Query("parentId") parentId: Int,
        @Query("collectFlag") collectFlag: Int
    ): ApiResponse<List<Category>>


    /**
     * 查询用户已收藏的列表
     * @param classifyId 主题分类ID
     * @param pageSize 分页大小
     * @param lastId 开始下标
     */
    @GET("collect/collectionListByUserId")
    suspend fun listCollections(
        @Query("classifyId") classifyId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("startId") lastId: String?
    ): ApiResponse<List<CollectList>>


    /**
     * The body is sent exactly as given, so the caller builds and encodes the whole request.
     */
    @POST("collect/collectionCancel")
    suspend fun cancelCollection(@Body body: RequestBody): ApiResponse<Any>

}
