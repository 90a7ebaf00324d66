/*
 * Retrofit service for a teacher's exams: paper lists, one paper by topic or by student, subject
 * ranks and statistics, topic and student detail, and adding, updating, deleting or reviewing a
 * paper. Every call suspends and returns its payload inside ApiResponse; writes take a
 * caller-built RequestBody and answer with a Boolean.
 */
package app.api

import com.solrivan.common.bean.ExamDetail
import com.solrivan.common.bean.ExamList
import com.solrivan.common.bean.ExamSubject
import com.solrivan.common.bean.ExamTestPaperByTopicModel
import com.solrivan.common.bean.ExamTestPaperStudentResponseModel
import com.solrivan.common.bean.ExamTopicStudentResponsesBean
import com.solrivan.common.bean.GetStudentDetailModel
import com.solrivan.common.bean.GetTopicDetailModel
import com.solrivan.common.bean.SelectRanksBean
import com.solrivan.common.bean.StatisticsByExamIdAndSubjectIdBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import app.network.response.ApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ExamApi {

    /**
     * Cursor paging: startId picks where the page begins and pageSize its length; Retrofit omits
     * any query parameter passed as null, so a null classId or startId is not sent.
     */
    @GET("exam/examTestPaperListForClass")
    suspend fun listExamTestPapersForClass(
        @Query("classId") classId: String?,
        @Query("type") type: Int,
        @Query("startId") startId: String?,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<ExamList>>


    @GET("exam/examTestPaperDetail")
    suspend fun getExamTestPaperDetail(@Query("examId") examId: String?): ApiResponse<ExamDetail>

    @GET("exam/getExamTestPaperByTopic")
    suspend fun getExamTestPaperByTopic(@Query("examId") examId: String?): ApiResponse<List<ExamTestPaperByTopicModel>>

    /**
     * Pages one exam's per-student results the same way as the class list, by startId and
     * pageSize.
     */
    @GET("exam/getExamTestPaperByStudent")
    suspend fun getExamTestPaperByStudent(
        @Query("examId") examId: String?,
        @Query("startId") startId: String?,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<ExamTestPaperStudentResponseModel>>

    /**
     * Served under the basic/ path rather than exam/.
     */
    @GET("basic/examSubjectList")
    suspend fun getExamSubjectList(@Query("type") type: Int): ApiResponse<List<ExamSubject>>

    /**
     * order is sent as given, as a string; a null subjectId or order is dropped from the query.
     */
    @GET("exam/selectRanks")
    suspend fun selectRanks(
        @Query("examId") examId: String?,
        @Query("subjectId") subjectId: String?,
        @Query("order") order: String?
    ): ApiResponse<List<SelectRanksBean>>

    @GET("exam/statisticsByExamIdAndSubjectId")
    suspend fun getStatisticsByExamIdAndSubjectId(
        @Query("examId") examId: String?,
        @Query("subjectId") subjectId: String?
    ): ApiResponse<StatisticsByExamIdAndSubjectIdBean>

    /**
     * Searches the student answers to one topic by keyword.
     */
    @GET("exam/searchStudentScoreByKeyword")
    suspend fun searchStudentScoreByKeyword(
        @Query("topicId") topicId: String?,
        @Query("keyword") keyword: String?
    ): ApiResponse<List<ExamTopicStudentResponsesBean>>

    @GET("exam/getTopicDetail")
    suspend fun getTopicDetail(
        @Query("topicId") topicId: String?,
        @Query("schoolId") schoolId: String?
    ): ApiResponse<GetTopicDetailModel>

    @GET("exam/getStudentDetail")
    suspend fun getStudentDetail(
        @Query("examId") examId: String?,
        @Query("userId") userId: String?
    ): ApiResponse<GetStudentDetailModel>

    /**
     * Sends a prebuilt multipart part to the shared image upload path; the reply's payload is a
     * String.
     */
    @Multipart
    @POST("file/uploadImage")
    suspend fun uploadImage(
        @Part part: MultipartBody.Part
    ): ApiResponse<String>

    @POST("exam/examTestPaperAdd")
    suspend fun addExamTestPaper(@Body body: RequestBody): ApiResponse<Boolean>

    @POST("exam/examTestPaperUpd")
    suspend fun updateExamTestPaper(@Body body: RequestBody): ApiResponse<Boolean>


    @POST("exam/examTestPaperDel")
    suspend fun deleteExamTestPaper(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * Like the other writes, takes a body built by the caller and answers with a Boolean payload.
     */
    @POST("exam/examReviewForTeacher")
    suspend fun reviewExamForTeacher(@Body body: RequestBody): ApiResponse<Boolean>
}
