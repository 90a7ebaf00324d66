/*
 * Fetches child categories into secondCategories, sending server messages and exceptions to
 * separate bus channels.
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun SecondCategoryFetch(
    categoryModel: CategoryViewModel,
    level: Int,
    parentId: Int?,
) {
    try {
        // level fills both of the first two arguments, and parentId may be null.
        val response = categoryModel.repository.getCategoriesByParent(level, level, parentId)
        if (response.code == "2000") {
            categoryModel.secondCategories.postValue(response.data)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
