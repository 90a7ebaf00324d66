/*
 * Loads categories for a parent and top parent and posts them to topCategories; a failing code
 * posts the server message, and an exception is posted unchanged to "exception_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun FirstCategoryFetch(
    categoryModel: CategoryViewModel,
    parentId: Int,
    topParentId: Int,
    weikeFlag: Int?
) {
    try {
        // weikeFlag may be null and is passed to the repository unchanged.
        val response = categoryModel.repository.getCategoriesByParentBoxed(parentId, topParentId, weikeFlag)
        if (response.code == "2000") {
            categoryModel.topCategories.postValue(response.data)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
