package app.remote.api;

import com.solrivan.core.bean.Category;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.core.bean.ResourceDetail;
import com.solrivan.core.bean.VideoList;

import java.util.List;

import app.network.response.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * 描述：首页
 */
public interface HomeApi {
    /**
     * 根据分类获取资源
     */

    @GET("homePage/resourcesListByClassify")
    Object getResourcesByClassify(@Query("topClassifyId") int topClassifyId,
                                @Query("classifyId") Integer classifyId ,
                                @Query("weikeFlag") Integer weikeFlag ,
                                @Query("pageSize") int pageSize,
                                @Query("pageNo") int pageNo,
                                Continuation<? super ApiResponse<List<ResourceData>>> con);
    /**
     * 增加资源阅读记录
     */
    @POST("readResourcePageRecord/add")
    Object addReadRecord(@Body RequestBody body, Continuation<? super ApiResponse<Boolean>> con);
    /**
     * Takes no query parameters. The trailing Continuation makes this a suspend call, and the
     * ApiResponse is delivered when the coroutine resumes.
     */
    @GET("class/selectClassInfoList")
    Object getGradeList(Continuation<? super ApiResponse<List<GradeInfoList>>> con);
    @GET("homePage/videoHotList")
    Object getHotVideos(Continuation<? super ApiResponse<List<VideoList>>> con);

    /**
     * weikeFlag is boxed here, so passing null leaves it out of the query string. parentId and
     * topParentId are always sent, even when 0.
     */
    @GET("homePage/classifyListByParentId")
    Object getCategoriesByParent(@Query("parentId") int parentId ,
                                 @Query("topParentId") int topParentId ,
                                 @Query("weikeFlag") Integer weikeFlag,
                                 Continuation<? super ApiResponse<List<Category>>> con);

    /**
     * This hits the same endpoint as getCategoriesByParent, but weikeFlag is a primitive int, so
     * it is always sent and cannot be omitted.
     */
    @GET("homePage/classifyListByParentId")
    Object getCategoriesByParentFlag(@Query("parentId") int parentId ,
                                 @Query("topParentId") int topParentId ,
                                 @Query("weikeFlag") int weikeFlag,
                                 Continuation<? super ApiResponse<List<Category>>> con);

    /**
     * A null resourceId drops the parameter from the URL instead of sending an empty value.
     * topClassifyId and weikeFlag are always sent.
     */
    @GET("homePage/getResourceDetailById")
    Object getResourceDetail(@Query("resourceId") String resourceId ,
                                 @Query("topClassifyId") int topClassifyId ,
                                 @Query("weikeFlag") int weikeFlag,
                                     Continuation<? super ApiResponse<ResourceDetail>> con);

    /**
     * 根据分类ID搜索资源
     */
    @GET("homePage/resourcesListByClassify")
    Object searchResources(@Query("topClassifyId") int topClassifyId,
                           @Query("classifyId") String classifyId,
                           @Query("weikeFlag") int weikeFlag,
                           @Query("title") String title,
                           @Query("pageSize") int pageSize,
                           @Query("pageNo") int pageNo,
                           Continuation<? super ApiResponse<List<ResourceData>>> con);
    /**
     * classId is a String, so a null value is left out of the request rather than sent.
     */
    @GET("group/selectByClassId")
    Object getGroupByClass(@Query("classId") String classId,
                           Continuation<? super ApiResponse<HxGroupInfo>> con);
    /**
     * All three parameters are primitives, so each appears in the URL even when 0.
     */
    @GET("homePage/classifyTreeAll")
    Object getCategoryTree(@Query("parentId") int parentId,
                           @Query("topParentId") int topParentId,
                           @Query("weikeFlag") int weikeFlag,
                           Continuation<? super ApiResponse<List<Category>>> con);
    /**
     * This shares the resourcesListByClassify path with the other resource queries. A null sort,
     * classifyId or weikeFlag is left out of the URL, while pageSize and pageNo are always sent.
     */
    @GET("homePage/resourcesListByClassify")
    Object getResourcesSorted(@Query("topClassifyId") int topClassifyId,
                              @Query("classifyId") Integer classifyId ,
                              @Query("weikeFlag") Integer weikeFlag,
                              @Query("sort") String sort,
                              @Query("pageSize") int pageSize,
                              @Query("pageNo") int pageNo,
                              Continuation<? super ApiResponse<List<ResourceData>>> con);



    /**
     * It has the same parameter types as getCategoriesByParent, so both build the same request for
     * the same arguments.
     */
    @GET("homePage/classifyListByParentId")
    Object getCategoriesByParentBoxed(@Query("parentId") int parentId ,
                                 @Query("topParentId") int topParentId ,
                                 @Query("weikeFlag") Integer weikeFlag,
                                 Continuation<? super ApiResponse<List<Category>>> con);

}
