package app.api;

import com.solrivan.common.bean.CollectList;
import com.solrivan.common.bean.LiveWatchCountBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.network.response.ApiResponse;

import s.s.d;

import u.i0;

public interface CollectApi {

    /**
     * Here pageSize comes before startKey, and startKey is sent as the startId query. Callers pass
     * these arguments by position, so keep the order.
     */
    @GET("collect/collectionListByUserId")
    Object queryCollectionList(
        @Query("classifyId") String classifyId,
        @Query("pageSize") int pageSize,
        @Query("startId") String startKey,
        d<? super ApiResponse<List<CollectList>>> continuation
    );


    /**
     * Retrofit encodes the url value as a query value, so characters such as & and = are escaped
     * and do not break the query.
     */
    @GET("collect/collectionByUrl")
    Object isCollected(
        @Query("url") String url,
        d<? super ApiResponse<Boolean>> continuation
    );

    @GET("live/liveWatchCount")
    Object getLiveWatchCount(
        @Query("liveId") String liveId,
        d<? super ApiResponse<LiveWatchCountBean>> continuation
    );

    @POST("collect/collectionAdd")
    Object addCollection(@Body i0 body, d<? super ApiResponse<String>> continuation);
}
