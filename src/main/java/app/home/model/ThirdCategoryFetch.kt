/*
 * Requests one page of categories under a parent for a given weikeFlag and posts it to
 * categoryTree, with failures sent to "error_request" or "exception_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

 suspend fun ThirdCategoryFetch(
    categoryModel: CategoryViewModel,
    weikeFlag: Int,
    parentId: Int,
    pageNo: Int,
) {
    try {
        val response = categoryModel.repository.getCategoriesByParentFlag(weikeFlag,parentId,pageNo)
        if (response.code == "2000") {
            categoryModel.categoryTree.postValue(response.data)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
