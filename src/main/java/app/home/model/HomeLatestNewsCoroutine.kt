package app.home.model

import com.jeremyliao.liveeventbus.LiveEventBus

suspend fun HomeModel.homeLatestNews() {
    try {
        val result = service.getLatestNews(3)
        if (result.code == "2000") {
            hotResources.postValue(result.data!!)
        } else {
            LiveEventBus.get("error_request").post(result.message)
        }

    } catch (e: Exception) {
        // Exceptions go to "exception_request" as objects; server failures go to "error_request"
        // as text.
        LiveEventBus.get("exception_request").post(e)
    }
}
