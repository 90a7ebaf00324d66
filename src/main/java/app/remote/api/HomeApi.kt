/*
 * Declares the Retrofit suspend endpoints for the home page: categories, resources by category,
 * resource detail and read records, hot videos, the class list and a class's group. Several
 * methods hit the same path with different parameter sets. Whether an argument is Int or Int?
 * decides whether that parameter is always sent or can be dropped by passing null. A non-2xx reply
 * is thrown rather than returned.
 */
package app.remote.api

import com.solrivan.core.bean.Category
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.bean.VideoList


import app.network.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import okhttp3.RequestBody

/**
 * 描述：首页
 */
interface HomeApi {
    /**
     * 根据分类获取资源
     */

    @GET("homePage/resourcesListByClassify")
    suspend fun getResourcesByClassify(@Query("topClassifyId") topClassifyId: Int,
        @Query("classifyId") classifyId: Int?,
        @Query("weikeFlag") weikeFlag: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int): ApiResponse<MutableList<ResourceData>>
    /**
     * 增加资源阅读记录
     */
    @POST("readResourcePageRecord/add")
    suspend fun addReadRecord(@Body body: RequestBody): ApiResponse<Boolean>
    /**
     * Takes no query parameters. As a suspend call, the
     * ApiResponse is delivered when the coroutine resumes.
     */
    @GET("class/selectClassInfoList")
    suspend fun getGradeList(): ApiResponse<MutableList<GradeInfoList>>
    /**
     * Takes no pageSize, unlike the latest-items calls in CloudApi, so the request does not bound
     * the list.
     */
    @GET("homePage/videoHotList")
    suspend fun getHotVideos(): ApiResponse<MutableList<VideoList>>

    /**
     * weikeFlag is Int?, so passing null leaves it out, while parentId and topParentId are always
     * sent.
     */
    @GET("homePage/classifyListByParentId")
    suspend fun getCategoriesByParent(@Query("parentId") parentId: Int,
        @Query("topParentId") topParentId: Int,
        @Query("weikeFlag") weikeFlag: Int?): ApiResponse<MutableList<Category>>

    /**
     * Same as getCategoriesByParent, except that weikeFlag is a plain Int and is therefore always
     * sent.
     */
    @GET("homePage/classifyListByParentId")
    suspend fun getCategoriesByParentFlag(@Query("parentId") parentId: Int,
        @Query("topParentId") topParentId: Int,
        @Query("weikeFlag") weikeFlag: Int): ApiResponse<MutableList<Category>>

    /**
     * All three parameters are sent; only resourceId can be null, which drops it from the URL.
     */
    @GET("homePage/getResourceDetailById")
    suspend fun getResourceDetail(@Query("resourceId") resourceId: String?,
        @Query("topClassifyId") topClassifyId: Int,
        @Query("weikeFlag") weikeFlag: Int): ApiResponse<ResourceDetail>

    /**
     * 根据分类ID搜索资源
     */
    @GET("homePage/resourcesListByClassify")
    suspend fun searchResources(@Query("topClassifyId") topClassifyId: Int,
        @Query("classifyId") classifyId: String?,
        @Query("weikeFlag") weikeFlag: Int,
        @Query("title") title: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int): ApiResponse<MutableList<ResourceData>>
    /**
     * Has the same path, parameter and result type as ClassService.selectGroupByClassId.
     */
    @GET("group/selectByClassId")
    suspend fun getGroupByClass(@Query("classId") classId: String?): ApiResponse<HxGroupInfo>
    /**
     * Takes the same three required parameters as getCategoriesByParentFlag, but on the
     * classifyTreeAll path.
     */
    @GET("homePage/classifyTreeAll")
    suspend fun getCategoryTree(@Query("parentId") parentId: Int,
        @Query("topParentId") topParentId: Int,
        @Query("weikeFlag") weikeFlag: Int): ApiResponse<MutableList<Category>>
    /**
     * Is getResourcesByClassify plus a sort parameter. With sort null it sends the same query as
     * getResourcesByClassify with the same arguments.
     */
    @GET("homePage/resourcesListByClassify")
    suspend fun getResourcesSorted(@Query("topClassifyId") topClassifyId: Int,
        @Query("classifyId") classifyId: Int?,
        @Query("weikeFlag") weikeFlag: Int?,
        @Query("sort") sort: String?,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int): ApiResponse<MutableList<ResourceData>>



    /**
     * Is identical to getCategoriesByParent in path, parameters and result type.
     */
    @GET("homePage/classifyListByParentId")
    suspend fun getCategoriesByParentBoxed(@Query("parentId") parentId: Int,
        @Query("topParentId") topParentId: Int,
        @Query("weikeFlag") weikeFlag: Int?): ApiResponse<MutableList<Category>>

}
