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
            pressId = pressId,
            order = order,
            pageSize = 18,
            pageNo = pageNo
        )
        if (response.code == "2000") {
            categoryModel.resourceList.postValue(response.data)
        } else {
            LiveEventBus.get("error_request").post(response.message)
        }
    } catch (e: Exception) {
        // Exceptions go to "exception_request" as the exception object itself, not as the fixed
        // text the book and video fetches post.
        LiveEventBus.get("exception_request").post(e)
    }
}
