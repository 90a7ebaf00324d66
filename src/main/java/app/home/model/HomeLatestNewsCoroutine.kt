/*
 * Posts latest news data to hotResources on code "2000", else the server message to
 * "error_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun BannerViewModel.homeLatestNews() {
    try {
        val result = service.getLatestNews(3)
        if (result.code == "2000") {
            // Null data throws, so the catch posts it to "exception_request".
            hotResources.postValue(result.data!!)
        } else {
            LiveEventBus.get<Any>("error_request").post(result.message)
        }

    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
