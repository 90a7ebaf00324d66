package app.midato;

import com.solrivan.core.bean.CommentList;
import com.solrivan.core.bean.OpusList;
import com.solrivan.grade.bean.WorkDetail;
import com.solrivan.grade.bean.WorkList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.network.response.ApiResponse;

/**
 * Retrofit endpoints for class work, comments and opus. List calls page with pageSize and startId;
 * a null startId leaves that parameter out, while pageSize, an int, is always sent.
 */
public interface WorkService {
    @GET("class/work/selectList")
    Object selectWorkList(@Query("classId") String classId, @Query("pageSize") int pageSize, @Query("startId") String startId, s.s.d<? super ApiResponse<List<WorkList>>> continuation);

    @GET("class/work/selectWorks")
    Object selectStudentWorks(@Query("studentId") String studentId, @Query("pageSize") int pageSize, @Query("startId") String startId, s.s.d<? super ApiResponse<List<WorkList>>> continuation);

    /**
     * Deletes under opus/, not class/work/, and returns a String rather than the Boolean of
     * deleteWork.
     */
    @POST("opus/delete")
    Object deleteOpus(@Body u.i0 requestBody, s.s.d<? super ApiResponse<String>> continuation);

    @POST("class/work/add")
    Object addWork(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Object>> continuation);

    @POST("class/work/update")
    Object updateWork(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    /**
     * selectOpusListByUser hits the same path and adds userType and accountId; this variant sends
     * neither.
     */
    @GET("opus/list")
    Object selectOpusList(@Query("pageSize") int pageSize, @Query("startId") String startId, s.s.d<? super ApiResponse<List<OpusList>>> continuation);

    @POST("class/work/comment")
    Object commentWork(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    /**
     * The plural path returns a paged List<WorkDetail>; selectWorkDetail below returns a single
     * WorkList.
     */
    @GET("class/work/selectWorkDetails")
    Object selectWorkDetails(@Query("workId") String workId, @Query("pageSize") int pageSize, @Query("startId") String startId, s.s.d<? super ApiResponse<List<WorkDetail>>> continuation);

    /**
     * Paged by pageSize and startId and filtered by recordId.
     */
    @GET("class/work/selectCommentList")
    Object selectCommentList(@Query("pageSize") int pageSize, @Query("startId") String startId, @Query("recordId") String recordId, s.s.d<? super ApiResponse<List<CommentList>>> continuation);

    @POST("class/work/delete")
    Object deleteWork(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @POST("class/work/deleteComment")
    Object deleteComment(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    /**
     * Same single-part upload path as in ClassService and LiveCourseService.
     */
    @POST("file/uploadImage")
    @Multipart
    Object uploadImage(@Part u.e0.c_2 filePart, s.s.d<? super ApiResponse<String>> continuation);

    @GET("opus/list")
    Object selectOpusListByUser(@Query("pageSize") int pageSize, @Query("startId") String startId, @Query("userType") int userType, @Query("accountId") String accountId, s.s.d<? super ApiResponse<List<OpusList>>> continuation);

    @POST("opus/add")
    Object addOpus(@Body u.i0 requestBody, s.s.d<? super ApiResponse<String>> continuation);

    @GET("class/work/selectWorkDetail")
    Object selectWorkDetail(@Query("workId") String workId, s.s.d<? super ApiResponse<WorkList>> continuation);
}
