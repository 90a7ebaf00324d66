/*
 * Pages through the resources of one top classify, with weikeFlag fixed to "1" and 18 items per
 * page, and posts each page to the model's resources.
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

//视频课程列表分页获取
suspend fun VideoListFetch(
    topClassifyId: Int,
    pageNo: Int,
    videoModel: ResourceViewModel
) {
    try {
        val params = mutableMapOf<String, String>().apply {
            put("weikeFlag", "1")
            put("topClassifyId", topClassifyId.toString())
            put("pageSize", "18")
            put("pageNo", pageNo.toString())
        }

        val response = videoModel.getService().getResourcesByQuery(params)
        if (response.code == "2000") {
            videoModel.resources.postValue(response.data)
        } else {
            LiveEventBus.get<Any>("error_request").post(response.message)
        }
    } catch (e: Exception) {
        // An exception becomes fixed text on the same channel as server messages, so observers
        // cannot tell the two apart by channel.
        LiveEventBus.get<Any>("error_request").post("网络连接错误")
    }
}
