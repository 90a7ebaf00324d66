/*
 * Loads category, resource, grade, chat group and video data and exposes each result through a
 * MutableLiveData field for observers. Every loader follows one pattern: launch a coroutine on
 * viewModelScope with the IO dispatcher, call a suspending method on the lazily built repository,
 * and post the data when the response code is "2000". Otherwise the server message is posted to
 * the "error_request" LiveEventBus channel, and any thrown exception goes to "exception_request".
 * downloadFile uses OkHttp instead and hands the response to DownloadCallback, which writes into
 * the application cache directory.
 */
package app.home.model

import android.app.Application
import android.util.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.net.ResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.Category
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.bean.ResourceData
import com.solrivan.core.bean.ResourceDetail
import com.solrivan.core.bean.VideoList
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 分类
 */
class CategoryViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val topCategories = MutableLiveData<MutableList<Category>>() //分类列表
    @JvmField val secondCategories = MutableLiveData<MutableList<Category>>() //二级分类列表
    @JvmField val categoryTree = MutableLiveData<MutableList<Category>>() //分类树
    @JvmField val gradeList = MutableLiveData<MutableList<GradeInfoList>>() //年级信息列表
    @JvmField val allCategories = MutableLiveData<MutableList<Category>>() //所有分类列表
    @JvmField val categoryContents = MutableLiveData<MutableList<ResourceData>>() //分类内容列表
    @JvmField val resourceList = MutableLiveData<MutableList<ResourceData>>() //资源列表
    @JvmField val resourceGroups = MutableLiveData<ArrayMap<String, ArrayList<ResourceData>>>()

    @JvmField val resourceDetail = MutableLiveData<ResourceDetail?>() // 资源的详情

    @JvmField val videoList = MutableLiveData<MutableList<VideoList>>()   // 推荐页的视频推荐列表

    @JvmField val hxGroupInfo = MutableLiveData<HxGroupInfo?>()

    /**
     * Built on first access by invoking RepositoryProvider as the lazy initializer, so the first
     * loader to run creates it on an IO thread; the default synchronized lazy gives concurrent
     * first callers the same instance.
     */
    internal val repository by lazy(RepositoryProvider)

    /**
     * Filled by loadCategoryPage with one page of search results.
     */
    @JvmField val recommendResources = MutableLiveData<MutableList<ResourceData>>()

    @JvmField val loading = MutableLiveData<Boolean>()

    /**
     * 加载分类页数据: the resources of a top category whose title holds the keyword, one page.
     */
    fun loadCategoryPage(
        topClassifyId: Int,
        classifyId: String?,
        weikeFlag: Int,
        title: String?,
        pageSize: Int = 18,
        pageNo: Int = 1
    ) {
        (viewModelScope + Dispatchers.IO).launch {
            try {
                // With the defaults this requests the first page of 18 resources; to page further,
                // callers pass pageNo 2, 3 and so on with the same pageSize.
                val response = repository.searchResources(topClassifyId, classifyId, weikeFlag, title, pageSize, pageNo)
                // Only the code string "2000" counts as success; any other code sends the message
                // to error_request and leaves recommendResources unchanged.
                if (response.code == "2000") {
                    // postValue rather than setValue because this runs on an IO thread; if several
                    // posts arrive before the main thread handles them, observers see only the
                    // last.
                    recommendResources.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                // Network and parsing exceptions land here and are posted on "exception_request".
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 下载文件
     */
    fun downloadFile(
        url: String,
        requestCallback: ResultCallback<File>
    ) {
        // A new client is built for each download, so these limits (100 s to connect, 60 s to read
        // or write) apply only to this request.
        val builder = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
        val request = Request.Builder()
            .url(url)
            .build()
        val client = builder.build()
        // enqueue runs the call on OkHttp's dispatcher threads, so DownloadCallback, and through
        // it requestCallback, is invoked off the main thread; the ViewModel is passed so the
        // callback can reach the application's cache directory.
        client.newCall(request).enqueue(
            DownloadCallback(
                requestCallback,
                url,
                this
            )
        )
    }

    /**
     * 获取所有分类列表
     */
    fun getAllCategory(
        classifyId: Int,
        classifyType: Int
    ) {
        (viewModelScope + Dispatchers.IO).launch {
            try {
                // classifyId is sent as both of the first two arguments.
                val response = repository.getCategoryTree(classifyId, classifyId, classifyType)
                if (response.code == "2000") {
                    allCategories.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取分类内容列表
     */
    fun getCategoryContent(
        classifyId: Int,
        resourceType: Int,
        classifyType: Int,
        tagIds: Int
    ) {
        // -1 and 0 both mean no classify filter: classifyId 0 sends null as the classify argument,
        // while classifyId 12 sends 12.
        val classify = if (classifyId != -1 && classifyId != 0) {
            classifyId
        } else {
            null
        }
        (viewModelScope + Dispatchers.IO).launch {
            try {
                // The page size is fixed at 18 and no page number is passed, so each call loads a
                // single batch.
                val response = repository.getResourcesByClassify(resourceType, classify, classifyType, 18, tagIds)

                if (response.code == "2000") {
                    categoryContents.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * Loads one resource's detail into resourceDetail, forwarding resourceType and classifyType
     * unchanged alongside the id.
     */
    fun getCategoryContentDetail(
        resourceId: String, resourceType: Int,
        classifyType: Int
    ) {
        (viewModelScope + Dispatchers.IO).launch {
            try {
                val response =
                    repository.getResourceDetail(resourceId, resourceType, classifyType)

                if (response.code == "2000") {
                    resourceDetail.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取年级信息列表
     */
    fun getGradeList() {
        (viewModelScope + Dispatchers.IO).launch {
            try {
                val response = repository.getGradeList()
                if (response.code == "2000") {
                    // If a "2000" response has null data, !! throws NullPointerException, which
                    // the catch below posts to exception_request, and gradeList is not updated.
                    gradeList.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取环信信息
     */
    fun getHxInfo(classId: String) {
        (viewModelScope + Dispatchers.IO).launch {
            try {
                val response = repository.getGroupByClass(classId)
                if (response.code == "2000") {
                    hxGroupInfo.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

    /**
     * 获取二级分类列表
     */
    fun getSecondCategory(parentId: Int, classifyType: Int, tagIds: Int?) {
        (viewModelScope + Dispatchers.IO).launch {
            try {
                // tagIds may be null and is forwarded as is; a successful result replaces the
                // whole secondCategories list.
                val response = repository.getCategoriesByParent(parentId, classifyType, tagIds)
                if (response.code == "2000") {
                    secondCategories.postValue(response.data)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }

        }
    }

    /**
     * 首页视频推荐
     */
    fun getVideoRecommend() {
        (viewModelScope + Dispatchers.IO).launch {
            try {
                val response = repository.getHotVideos()
                if (response.code == "2000") {
                    // As in getGradeList, null data with code "2000" ends in exception_request
                    // rather than in videoList.
                    videoList.postValue(response.data!!)
                } else {
                    LiveEventBus.get<Any>("error_request").post(response.message)
                }
            } catch (e: Exception) {
                LiveEventBus.get<Any>("exception_request").post(e)
            }
        }
    }

}
