/*
 * Runs one category resource search as a suspend call, so the caller picks coroutine and thread; a
 * "2000" reply code posts data to recommendResources, other codes post the reply message, and
 * exceptions post a fixed message to error_request.
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun categorySearchCoroutine(categoryModel: CategoryViewModel, pid: Int, searchKey: String, page: Int, sort: String, pageSize: Int, ff: Int) {
    try {
        val response = categoryModel.repository.searchResources(pid, searchKey, page, sort, pageSize, ff)
        if (response.code == "2000") {
            categoryModel.recommendResources.postValue(response.data)
        }else{
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    }catch (e : Exception){
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
