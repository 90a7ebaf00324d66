/*
 * Loads one page of resources for a classify and top-classify pair and posts it to
 * recommendedResources; server messages and exceptions both go to "error_request" as text.
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

//书籍列表分页获取
suspend fun BookListByIdFetch(
    classifyId: Int,
    topClassifyId: Int,
    pageNo: Int,
    resourceModel: ResourceViewModel
) {

    try {
        val params = mutableMapOf<String, String>().apply {
            put("weikeFlag", "1")
            put("classifyId", classifyId.toString())
            put("topClassifyId", topClassifyId.toString())
            // The page size is fixed at 18 and pageNo is sent as given, because nothing here
            // remembers which page was last loaded.
            put("pageSize", "18")
            put("pageNo", pageNo.toString())
        }

        val response = resourceModel.getService().searchResourcesByQuery(params)
        if (response.code == "2000") {
            resourceModel.recommendedResources.postValue(response.data)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
