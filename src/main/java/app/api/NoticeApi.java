package app.api;

import com.solrivan.common.bean.PlacardList;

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

public interface NoticeApi {

    /**
     * pageSize comes before startId here, the reverse of DynamicApi. Arguments are passed by
     * position, so check the order.
     */
    @GET("notice/queryClassNotice")
    Object queryClassNotice(
        @Query("classId") String classId,
        @Query("pageSize") int pageSize,
        @Query("startId") String startId,
        d<? super ApiResponse<List<PlacardList>>> continuation
    );

    /**
     * Create and delete take a body and return an untyped Object response.
     */
    @POST("notice/createClassNotice")
    Object createClassNotice(@Body i0 body, d<? super ApiResponse<Object>> continuation);

    @POST("notice/deleteClassNotice")
    Object deleteClassNotice(@Body i0 body, d<? super ApiResponse<Object>> continuation);

    /**
     * This is the same multipart file/uploadImage endpoint as in DynamicApi and ExamApi.
     */
    @Multipart
    @POST("file/uploadImage")
    Object uploadImage(
        @Part e0.c_2 part,
        d<? super ApiResponse<String>> continuation
    );
}
