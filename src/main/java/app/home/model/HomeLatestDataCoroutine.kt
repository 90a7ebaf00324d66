/*
 * Posts latest image data to recommendedResources on code "2000", else the server message to
 * "error_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun BannerViewModel.homeLatestData() {
    try {
        val result = service.getLatestImages(3)
        if (result.code == "2000") {
            // Null data throws, so the catch posts it to "exception_request".
            recommendedResources.postValue(result.data!!)
        } else {
            LiveEventBus.get<Any>("error_request").post(result.message)
        }

    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
