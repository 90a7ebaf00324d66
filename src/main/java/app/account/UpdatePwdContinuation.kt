package app.account

import com.jeremyliao.liveeventbus.LiveEventBus
import living.ui.toJsonFormBody

/**
 * Any exception, from building the body or from the request, is posted to "exception_request"
 * rather than to "error_request".
 */
suspend fun AccountInfoActivity.updatePwd(params: HashMap<String?, Any?>?, model: UserViewModel) {
    try {
        val requestBody = toJsonFormBody(params)
        val resp = model.getApi().updatePassword(requestBody)
        // Only code "2000" sets the flag; any other code forwards the server message.
        if ("2000" == resp.code) {
            model.flagLiveData.postValue(true)
        } else {
            LiveEventBus.get("error_request").post(resp.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get("exception_request").post(e)
    }
}
