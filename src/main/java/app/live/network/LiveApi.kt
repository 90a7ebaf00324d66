package app.live.network

import app.network.response.ApiResponse
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.living.bean.ClassListByLiveIdModel
import com.solrivan.living.bean.LivingInfoModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each call is a Kotlin suspend function.
 */
interface LiveApi {

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/uploadImage")
    suspend fun uploadImage(@Part picture: MultipartBody.Part): ApiResponse<String>


    /**
     * 删除直播
     */
    @POST("live/deleteLive")
    suspend fun deleteLive(
            @Body body: RequestBody
    ): ApiResponse<Boolean>

    /**
     * 教师直播操作
     */
    @POST("live/liveTeacherOperate")
    suspend fun liveTeacherOperate(
            @Body body: RequestBody
    ): ApiResponse<Boolean>

    /**
     * 选择班级列表
     */
    @GET("class/selectClassList")
    suspend fun selectClassList(
            @Query("classId") classId: String
    ): ApiResponse<ArrayList<GradeInfoList>>

    /**
     * 更新直播
     */
    @POST("live/updateLive")
    suspend fun updateLive(
            @Body body: RequestBody
    ): ApiResponse<Boolean>


    /**
     * 直播操作
     */
    @POST("live/liveOperate")
    suspend fun liveOperate(
            @Body body: RequestBody
    ): ApiResponse<Boolean>

    /**
     * 获取教师的课节列表
     */
    @GET("live/liveByTeacher")
    suspend fun liveByTeacher(
            @Query("startTime") startTime: Long?,
            @Query("pageSize") pageSize: Int,
            @Query("status") status: String?
    ): ApiResponse<List<LivingInfoModel>>


    /**
     * 获取课节列表
     */
    @GET("live/liveList")
    suspend fun liveList(
        @Query("startTime") startTime: Long?,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: String?
    ): ApiResponse<List<LivingInfoModel>>


    /**
     * 获取课节关联的班级
     */
    @GET("live/classListByLiveId")
    suspend fun classListByLiveId(
            @Query("liveId") liveId: String
    ): ApiResponse<List<ClassListByLiveIdModel>>

    /**
     * 创建直播
     */
    @POST("live/createLive")
    suspend fun createLive(
            @Body body: RequestBody
    ): ApiResponse<Boolean>
}
