/*
 * Sends the parameter map as a JSON form body to the password update API and reports the outcome
 * through flagLiveData or the event bus.
 */
package app.account

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.teacheruser.UserPasswordUpdateActivity
import living.ui.toJsonFormBody

suspend fun UserPasswordUpdateActivity.updatePwd(params: HashMap<String, Any>, model: UserViewModel) {
    try {
        val requestBody = toJsonFormBody(params)
        val resp = model.api.updatePassword(requestBody)
        if ("2000" == resp.code) {
            model.flagLiveData.postValue(true)
        } else {
            LiveEventBus.get<String>("error_request").post(resp.message)
        }
    } catch (e: Exception) {
        // Exceptions are posted whole to "exception_request", while a reply whose code is not
        // "2000" posts only its message text.
        LiveEventBus.get<Exception>("exception_request").post(e)
    }
}
