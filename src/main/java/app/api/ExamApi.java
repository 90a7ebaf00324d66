package app.api;

import com.solrivan.common.bean.ExamDetail;
import com.solrivan.common.bean.ExamList;
import com.solrivan.common.bean.ExamSubject;
import com.solrivan.common.bean.ExamTestPaperByTopicModel;
import com.solrivan.common.bean.ExamTestPaperStudentResponseModel;
import com.solrivan.common.bean.ExamTopicStudentResponsesBean;
import com.solrivan.common.bean.GetStudentDetailModel;
import com.solrivan.common.bean.GetTopicDetailModel;
import com.solrivan.common.bean.SelectRanksBean;
import com.solrivan.common.bean.StatisticsByExamIdAndSubjectIdBean;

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

/**
 * Exam endpoints. Every POST here takes its request data in the body and returns a Boolean
 * response.
 */
public interface ExamApi {

    /**
     * Type is always sent as an int. Retrofit omits startId when it is null, and pageSize sets how
     * many rows come back per call.
     */
    @GET("exam/examTestPaperListForClass")
    Object listExamTestPapersForClass(
        @Query("classId") String classId,
        @Query("type") int type,
        @Query("startId") String startId,
        @Query("pageSize") int pageSize,
        d<? super ApiResponse<List<ExamList>>> continuation
    );


    @GET("exam/examTestPaperDetail")
    Object getExamTestPaperDetail(@Query("examId") String examId, d<? super ApiResponse<ExamDetail>> continuation);

    @GET("exam/getExamTestPaperByTopic")
    Object getExamTestPaperByTopic(@Query("examId") String examId, d<? super ApiResponse<List<ExamTestPaperByTopicModel>>> continuation);

    @GET("exam/getExamTestPaperByStudent")
    Object getExamTestPaperByStudent(
        @Query("examId") String examId,
        @Query("startId") String startId,
        @Query("pageSize") int pageSize,
        d<? super ApiResponse<List<ExamTestPaperStudentResponseModel>>> continuation
    );

    /**
     * The type values here do not need to match the type in the paper list; nothing in this
     * interface ties them together.
     */
    @GET("basic/examSubjectList")
    Object getExamSubjectList(@Query("type") int type, d<? super ApiResponse<List<ExamSubject>>> continuation);

    /**
     * The order string is sent unchanged, so this call accepts whatever values the server
     * understands.
     */
    @GET("exam/selectRanks")
    Object selectRanks(
        @Query("examId") String examId,
        @Query("subjectId") String subjectId,
        @Query("order") String order,
        d<? super ApiResponse<List<SelectRanksBean>>> continuation
    );

    @GET("exam/statisticsByExamIdAndSubjectId")
    Object getStatisticsByExamIdAndSubjectId(
        @Query("examId") String examId,
        @Query("subjectId") String subjectId,
        d<? super ApiResponse<StatisticsByExamIdAndSubjectIdBean>> continuation
    );

    /**
     * Retrofit URL-encodes the keyword, so callers pass raw text. Encoding it first would encode
     * it twice.
     */
    @GET("exam/searchStudentScoreByKeyword")
    Object searchStudentScoreByKeyword(
        @Query("topicId") String topicId,
        @Query("keyword") String keyword,
        d<? super ApiResponse<List<ExamTopicStudentResponsesBean>>> continuation
    );

    /**
     * This call needs a schoolId as well as the topicId, unlike the other topic calls.
     */
    @GET("exam/getTopicDetail")
    Object getTopicDetail(
        @Query("topicId") String topicId,
        @Query("schoolId") String schoolId,
        d<? super ApiResponse<GetTopicDetailModel>> continuation
    );

    @GET("exam/getStudentDetail")
    Object getStudentDetail(
        @Query("examId") String examId,
        @Query("userId") String userId,
        d<? super ApiResponse<GetStudentDetailModel>> continuation
    );

    /**
     * This is the same file/uploadImage endpoint as in DynamicApi and NoticeApi. It is a multipart
     * call with a single part.
     */
    @Multipart
    @POST("file/uploadImage")
    Object uploadImage(
        @Part e0.c_2 part,
        d<? super ApiResponse<String>> continuation
    );

    /**
     * Add, update, delete and review all use the same signature shape: a body in, a Boolean
     * response out.
     */
    @POST("exam/examTestPaperAdd")
    Object addExamTestPaper(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);

    @POST("exam/examTestPaperUpd")
    Object updateExamTestPaper(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);


    @POST("exam/examTestPaperDel")
    Object deleteExamTestPaper(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);

    @POST("exam/examReviewForTeacher")
    Object reviewExamForTeacher(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);
}
