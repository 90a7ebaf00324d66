package app.collect.api;

import app.network.response.ApiResponse;
import com.solrivan.collect.bean.CollectList;
import com.solrivan.core.bean.Category;
import java.util.List;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the collection screens. Each method is a suspend call that receives its
 * ApiResponse through the continuation.
 */
public interface CollectApi {

    /**
     * 分类列表
     */
    @GET("homePage/classifyListByParentId")
    Object listClassifies(
        @Query("parentId") int parentId,
        @Query("collectFlag") int collectFlag,
        Continuation<? super ApiResponse<List<Category>>> continuation
    );


    /**
     * 查询用户已收藏的列表
     * @param classifyId 主题分类ID
     * @param pageSize 分页大小
     * @param lastId 开始下标
     */
    @GET("collect/collectionListByUserId")
    Object listCollections(
        @Query("classifyId") String classifyId,
        @Query("pageSize") int pageSize,
        @Query("startId") String lastId,
        Continuation<? super ApiResponse<List<CollectList>>> continuation
    );


    /**
     * The body is sent exactly as given, so the caller builds and encodes the whole request.
     */
    @POST("collect/collectionCancel")
    Object cancelCollection(@Body RequestBody body, Continuation<? super ApiResponse<Object>> continuation);

}
