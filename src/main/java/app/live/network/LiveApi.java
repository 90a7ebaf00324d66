package app.live.network;

import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.living.bean.ClassListByLiveIdModel;
import com.solrivan.living.bean.LivingInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.network.response.ApiResponse;
import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each call is a Kotlin suspend function seen from Java. The last parameter is the caller's
 * Continuation, and the Object result is either the response or the coroutine suspension marker.
 */
public interface LiveApi {

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/uploadImage")
    Object uploadImage(@Part MultipartBody.Part picture, Continuation<? super ApiResponse<String>> continuation);


    /**
     * 删除直播
     */
    @POST("live/deleteLive")
    Object deleteLive(
            @Body RequestBody body,
            Continuation<? super ApiResponse<Boolean>> continuation
    );

    /**
     * 教师直播操作
     */
    @POST("live/liveTeacherOperate")
    Object liveTeacherOperate(
            @Body RequestBody body,
            Continuation<? super ApiResponse<Boolean>> continuation
    );

    /**
     * 选择班级列表
     */
    @GET("class/selectClassList")
    Object selectClassList(
            @Query("classId") String classId,
            Continuation<? super ApiResponse<ArrayList<GradeInfoList>>> continuation
    );

    /**
     * 更新直播
     */
    @POST("live/updateLive")
    Object updateLive(
            @Body RequestBody body,
            Continuation<? super ApiResponse<Boolean>> continuation
    );


    /**
     * 直播操作
     */
    @POST("live/liveOperate")
    Object liveOperate(
            @Body RequestBody body,
            Continuation<? super ApiResponse<Boolean>> continuation
    );

    /**
     * 获取教师的课节列表
     */
    @GET("live/liveByTeacher")
    Object liveByTeacher(
            @Query("startTime") Long startTime,
            @Query("pageSize") int pageSize,
            @Query("status") String status,
            Continuation<? super ApiResponse<List<LivingInfoModel>>> continuation
    );


    /**
     * 获取课节列表
     */
    @GET("live/liveList")
    Object liveList(
        @Query("startTime") Long startTime,
        @Query("pageSize") int pageSize,
        @Query("status") String status,
        Continuation<? super ApiResponse<List<LivingInfoModel>>> continuation
    );


    /**
     * 获取课节关联的班级
     */
    @GET("live/classListByLiveId")
    Object classListByLiveId(
            @Query("liveId") String liveId,
            Continuation<? super ApiResponse<List<ClassListByLiveIdModel>>> continuation
    );

    /**
     * 创建直播
     */
    @POST("live/createLive")
    Object createLive(
            @Body RequestBody body,
            Continuation<? super ApiResponse<Boolean>> continuation
    );
}
