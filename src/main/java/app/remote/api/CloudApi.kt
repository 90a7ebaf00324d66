/*
 * Declares the Retrofit suspend endpoints for the organization's cloud drive (folders and files),
 * the home page's categories, resources, banners and latest items, and the class list. Paths
 * resolve against the building Retrofit's base URL, and POST bodies are RequestBody objects built
 * by the caller and sent unchanged. Some methods send identical requests under different names:
 * listCloudFolders and listCloudSubFolders match, as do searchResourcesByQuery and
 * getResourcesByQuery, in path, parameters and result type. A null @Query argument is omitted.
 * @QueryMap methods send each map entry as a parameter, so the caller chooses which filters go
 * out.
 */
package app.remote.api

import com.solrivan.core.bean.Banner
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.ResourceData
import com.solrivan.home.bean.CloudFileDetail
import com.solrivan.home.bean.CloudFolder


import app.network.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 描述：云盘服务接口
 */
interface CloudApi {
    /**
     * 获取云盘文件夹列表
     */
    @GET("cloud/cloudFolderListByParentId")
    suspend fun listCloudFolders(@Query("parentId") parentId: String?,
        @Query("organizationId") organizationId: String?): ApiResponse<MutableList<CloudFolder>>
    /**
     * pageSize is a required Int and the only parameter. The result uses the same ResourceData
     * type as getLatestImages and getLatestNews.
     */
    @GET("homePage/videoLatest")
    suspend fun getVideoLatest(@Query("pageSize") pageSize: Int): ApiResponse<MutableList<ResourceData>>

    /**
     * 获取子文件夹列表
     */
    @GET("cloud/cloudFolderListByParentId")
    suspend fun listCloudSubFolders(@Query("parentId") parentId: String?,
        @Query("organizationId") organizationId: String?): ApiResponse<MutableList<CloudFolder>>

    /**
     * 创建文件夹
     */
    @POST("cloud/createFolder")
    suspend fun createFolder(@Body accountBody: RequestBody): ApiResponse<Boolean>

    /**
     * 根据文件夹获取文件列表
     */
    @GET("cloud/cloudFileListByFolderId")
    suspend fun getCloudFilesByFolder(@Query("folderId") folderId: Int): ApiResponse<MutableList<CloudFolder>>

    /**
     * 获取分类列表
     */
    @GET("homePage/classifyListByParentId")
    suspend fun getCategoriesByParentQuery(@Query("parentId") parentId: Int): ApiResponse<MutableList<Category>>

    /**
     * Uses the same path as getCategoriesByParentQuery, but every parameter comes from the map, so
     * parentId is the caller's to include. An empty map sends no parameters.
     */
    @GET("homePage/classifyListByParentId")
    suspend fun getCategoriesByQuery(@QueryMap queryParams: Map<String, String>): ApiResponse<MutableList<Category>>

    /**
     * 根据分类获取资源
     */
    @GET("homePage/resourcesListByClassify")
    suspend fun searchResourcesByQuery(@QueryMap queryParams: Map<String, String>): ApiResponse<MutableList<ResourceData>>
    /**
     * 根据分类获取资源
     */
    @GET("homePage/resourcesListByClassify")
    suspend fun getResourcesByQuery(@QueryMap queryParams: Map<String, String>): ApiResponse<MutableList<ResourceData>>
    /**
     * 获取轮播图
     */
    @GET("homePage/bannerListByTerminal")
    suspend fun getBanners(@Query("terminal") terminal: String?): ApiResponse<MutableList<Banner>>

    /**
     * 获取云盘文件详情
     */
    @GET("cloud/cloudFileByFileId")
    suspend fun getCloudFileDetail(@Query("fileId") fileId: String?): ApiResponse<CloudFileDetail>

    /**
     * 创建云盘文件
     */
    @POST("cloud/createFile")
    suspend fun createCloudFile(@Body accountBody: RequestBody): ApiResponse<String>

    /**
     * 更新云盘文件
     */
    @POST("cloud/updateFile")
    suspend fun updateCloudFile(@Body accountBody: RequestBody): ApiResponse<Boolean>

    /**
     * 删除云盘文件
     */
    @POST("cloud/deleteFile")
    suspend fun deleteFile(@Body accountBody: RequestBody): ApiResponse<Boolean>

    /**
     * 更新云盘文件夹
     */
    @POST("cloud/updateFolder")
    suspend fun updateCloudFolder(@Body accountBody: RequestBody): ApiResponse<Boolean>

    /**
     * Multipart upload to the organization cloud path rather than file/uploadImage. The part's
     * name and media type come from how the caller built it, and the String is the reply's
     * payload.
     */
    @Multipart
    @POST("file/uploadOrganizationCloud")
    suspend fun uploadOrganizationFile(@Part file: MultipartBody.Part): ApiResponse<String>

    /**
     * 删除文件夹
     */
    @POST("cloud/deleteFolder")
    suspend fun deleteFolder(@Body accountBody: RequestBody): ApiResponse<Boolean>

    /**
     * 获取年级列表
     */
    @GET("class/selectClassInfoList")
    suspend fun getGradeList(): ApiResponse<MutableList<GradeInfoList>>
    /**
     * 获取最新图片
     */
    @GET("homePage/imageLatest")
    suspend fun getLatestImages(@Query("pageSize") pageSize: Int): ApiResponse<MutableList<ResourceData>>
    /**
     * 获取最新资讯
     */
    @GET("homePage/newsLatest")
    suspend fun getLatestNews(@Query("pageSize") pageSize: Int): ApiResponse<MutableList<ResourceData>>

}
