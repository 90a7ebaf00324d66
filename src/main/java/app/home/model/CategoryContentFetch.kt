/*
 * Fetches a sorted page of resources for the given classifications and posts it to resourceList;
 * unlike the fetches that build query maps, it posts an exception whole to "exception_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun CategoryContentFetch(
    categoryModel: CategoryViewModel,
    classifyId: Int,
    topClassifyId: Int,
    pressId: Int,
    order: String,
    pageNo: Int,
) {
    try {
        val response = categoryModel.repository.getResourcesSorted(
            classifyId = classifyId,
            topClassifyId = topClassifyId,
            weikeFlag = pressId,
            sort = order,
            pageSize = 18,
            pageNo = pageNo
        )
        if (response.code == "2000") {
            categoryModel.resourceList.postValue(response.data)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
