/*
 * Queries categories under one top parent, with weikeFlag fixed to "1", and posts them to the
 * resource model's categories; failures reach observers only as text on "error_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

//分类列表获取
suspend fun BookLeftMenuFetch(
    topParentId: Int,
    resourceModel: ResourceViewModel
) {

    try {
        val params = mutableMapOf<String, String>().apply {
            put("weikeFlag", "1")
            put("topParentId", topParentId.toString())
        }

        val response = resourceModel.getService().getCategoriesByQuery(params)
        if (response.code == "2000"){
            resourceModel.categories.postValue(response.data)
        }else{
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        // The exception is dropped here and only a fixed message is posted, so its cause never
        // reaches observers.
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
