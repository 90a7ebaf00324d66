/*
 * Loads the sub-categories of one category, caches them in MMKV as JSON under "category_data" and
 * posts them to the categories LiveData, reporting failures over LiveEventBus.
 */
package app.home.model

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.Category

suspend fun BannerViewModel.getHomeMenuData(categoryId: Int) {
    try {
        val result = service.getCategoriesByParentQuery(categoryId)
        // Only code "2000" counts as success; a thrown exception, including one from a null data,
        // is posted to "exception_request" instead.
        if ("2000" == result.code) {
            //保存在 MMKV
            val mmkv = MMKV.defaultMMKV()
            val gson = Gson()
            mmkv.encode( "category_data",gson.toJson(result.data!!))

            categories.postValue(result.data!! as List<Category>)
        } else {
            LiveEventBus.get<Any>("error_request").post(result.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
