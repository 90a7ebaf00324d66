package app.remote.api;

import com.solrivan.core.bean.Banner;
import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.bean.CloudFileDetail;
import com.solrivan.home.bean.CloudFolder;

import java.util.List;
import java.util.Map;

import app.network.response.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：云盘服务接口
 */
public interface CloudApi {
    /**
     * 获取云盘文件夹列表
     */
    @GET("cloud/cloudFolderListByParentId")
    Object listCloudFolders(@Query("parentId") String parentId,
                            @Query("organizationId") String organizationId,
                            Continuation<? super ApiResponse<List<CloudFolder>>> continuation);
    /**
     * This lives in the cloud interface but targets a homePage path. pageSize is a primitive and
     * is always sent, and results come back as ResourceData like the other homePage lists.
     */
    @GET("homePage/videoLatest")
    Object getVideoLatest(@Query("pageSize") int pageSize,
                                   Continuation<? super ApiResponse<List<ResourceData>>> continuation);

    /**
     * 获取子文件夹列表
     */
    @GET("cloud/cloudFolderListByParentId")
    Object listCloudSubFolders(@Query("parentId") String parentId,
                               @Query("organizationId") String organizationId,
                               Continuation<? super ApiResponse<List<CloudFolder>>> continuation);

    /**
     * 创建文件夹
     */
    @POST("cloud/createFolder")
    Object createFolder(@Body RequestBody accountBody,
                        Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * 根据文件夹获取文件列表
     */
    @GET("cloud/cloudFileListByFolderId")
    Object getCloudFilesByFolder(@Query("folderId") int folderId,
                                 Continuation<? super ApiResponse<List<CloudFolder>>> continuation);

    /**
     * 获取分类列表
     */
    @GET("homePage/classifyListByParentId")
    Object getCategoriesByParentQuery(@Query("parentId") int parentId,
                                 Continuation<? super ApiResponse<List<Category>>> continuation);

    /**
     * Every entry in queryParams becomes its own query parameter, so callers choose exactly which
     * keys are sent. Retrofit rejects a null key or value in the map, so leave an entry out rather
     * than putting null in it.
     */
    @GET("homePage/classifyListByParentId")
    Object getCategoriesByQuery(@QueryMap Map<String, String> queryParams,
                                 Continuation<? super ApiResponse<List<Category>>> continuation);

    /**
     * 根据分类获取资源
     */
    @GET("homePage/resourcesListByClassify")
    Object searchResourcesByQuery(@QueryMap Map<String, String> queryParams,
                            Continuation<? super ApiResponse<List<ResourceData>>> continuation);
    /**
     * 根据分类获取资源
     */
    @GET("homePage/resourcesListByClassify")
    Object getResourcesByQuery(@QueryMap Map<String, String> queryParams,
                                     Continuation<? super ApiResponse<List<ResourceData>>> continuation);
    /**
     * 获取轮播图
     */
    @GET("homePage/bannerListByTerminal")
    Object getBanners(@Query("terminal") String terminal,
                      Continuation<? super ApiResponse<List<Banner>>> continuation);

    /**
     * 获取云盘文件详情
     */
    @GET("cloud/cloudFileByFileId")
    Object getCloudFileDetail(@Query("fileId") String fileId,
                              Continuation<? super ApiResponse<CloudFileDetail>> continuation);

    /**
     * 创建云盘文件
     */
    @POST("cloud/createFile")
    Object createCloudFile(@Body RequestBody accountBody,
                           Continuation<? super ApiResponse<String>> continuation);

    /**
     * 更新云盘文件
     */
    @POST("cloud/updateFile")
    Object updateCloudFile(@Body RequestBody accountBody,
                           Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * 删除云盘文件
     */
    @POST("cloud/deleteFile")
    Object deleteFile(@Body RequestBody accountBody,
                           Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * 更新云盘文件夹
     */
    @POST("cloud/updateFolder")
    Object updateCloudFolder(@Body RequestBody accountBody,
                             Continuation<? super ApiResponse<Boolean>> continuation);

    @Multipart
    @POST("file/uploadOrganizationCloud")
    Object uploadOrganizationFile(@Part MultipartBody.Part file,
                                  Continuation<? super ApiResponse<String>> continuation);

    /**
     * 删除文件夹
     */
    @POST("cloud/deleteFolder")
    Object deleteFolder(@Body RequestBody accountBody,
                        Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * 获取年级列表
     */
    @GET("class/selectClassInfoList")
    Object getGradeList(Continuation<? super ApiResponse<List<GradeInfoList>>> con);
    /**
     * 获取最新图片
     */
    @GET("homePage/imageLatest")
    Object getLatestImages(@Query("pageSize") int pageSize, Continuation<? super ApiResponse<List<ResourceData>>> con);
    /**
     * 获取最新资讯
     */
    @GET("homePage/newsLatest")
    Object getLatestNews(@Query("pageSize") int pageSize, Continuation<? super ApiResponse<List<ResourceData>>> con);

}
