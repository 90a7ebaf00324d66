/*
 * Posts latest video data to latestResources on code "2000", else the server message to
 * "error_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun BannerViewModel.homeLatestVideo() {
    try {
        val result = service.getVideoLatest(3)
        if (result.code == "2000") {
            // Null data throws, so the catch posts it to "exception_request".
            latestResources.postValue(result.data!!)
        } else {
            LiveEventBus.get<Any>("error_request").post(result.message)
        }

    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
