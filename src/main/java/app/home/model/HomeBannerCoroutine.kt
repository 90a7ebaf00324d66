/*
 * Posts banner data to banners on code "2000", else the server message to "error_request".
 */
package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun BannerViewModel.homeBanner() {
    try {
        val result = service.getBanners("1")
        if (result.code == "2000") {
            // Null data throws, so the catch posts it to "exception_request".
            banners.postValue(result.data!!)
        } else {
            LiveEventBus.get<Any>("error_request").post(result.message)
        }

    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
