/*
 * Retrofit service for checking and adding collections and for reading a live's watch count; each
 * call suspends and returns the reply wrapped in ApiResponse.
 */
package app.api

import com.solrivan.common.bean.CollectList
import com.solrivan.common.bean.LiveWatchCountBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import app.network.response.ApiResponse

import okhttp3.RequestBody

interface CollectApi {

    /**
     * Paged by cursor: startKey goes out as startId, and Retrofit leaves any query parameter
     * passed as null out of the URL.
     */
    @GET("collect/collectionListByUserId")
    suspend fun queryCollectionList(
        @Query("classifyId") classifyId: String?,
        @Query("pageSize") pageSize: Int,
        @Query("startId") startKey: String?
    ): ApiResponse<List<CollectList>>


    @GET("collect/collectionByUrl")
    suspend fun isCollected(
        @Query("url") url: String?
    ): ApiResponse<Boolean>

    @GET("live/liveWatchCount")
    suspend fun getLiveWatchCount(
        @Query("liveId") liveId: String?
    ): ApiResponse<LiveWatchCountBean>

    @POST("collect/collectionAdd")
    suspend fun addCollection(@Body body: RequestBody): ApiResponse<String>
}
