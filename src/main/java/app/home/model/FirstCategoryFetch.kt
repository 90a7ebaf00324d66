package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun FirstCategoryFetch(
    categoryModel: CategoryViewModel,
    type: Int,
    pageNo: Int,
    parentId: Int?
) {
    try {
        // parentId may be null and is passed to the repository unchanged.
        val response = categoryModel.repository.getCategoriesByParentBoxed(type, pageNo, parentId)
        if (response.code == "2000") {
            categoryModel.topCategories.postValue(response.data)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
