package app.api;

import com.solrivan.common.bean.QueryClassDynamicBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.network.response.ApiResponse;

import s.s.d;

import u.e0;
import u.i0;

public interface DynamicApi {

    /**
     * Paging goes through startId and pageSize. Retrofit leaves a null startId out of the URL, but
     * the int pageSize is always sent.
     */
    @GET("dynamic/queryClassDynamic")
    Object queryClassDynamic(@Query("classId") String classId,
                             @Query("startId") String startId,
                             @Query("pageSize") int pageSize,
                             d<? super ApiResponse<List<QueryClassDynamicBean>>> continuation);

    @POST("dynamic/createClassDynamic")
    Object createClassDynamic(@Body i0 body, d<? super ApiResponse<Object>> continuation);

    @POST("dynamic/deleteClassDynamic")
    Object deleteClassDynamic(@Body i0 body, d<? super ApiResponse<Object>> continuation);

    /**
     * The same file/uploadImage endpoint is also declared in ExamApi and NoticeApi, so a change to
     * it must be made in all three.
     */
    @Multipart
    @POST("file/uploadImage")
    Object uploadImage(
        @Part e0.c_2 part,
        d<? super ApiResponse<String>> continuation
    );
}
