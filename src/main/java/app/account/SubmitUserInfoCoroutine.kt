/*
 * Sends the params as a JSON body to update the teacher. Code "2000" sets userInfoSubmitted to
 * true, and failures go to the event bus instead.
 */
package app.account

import living.ui.toJsonFormBody
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend inline fun UserViewModel.submitUserInfo(params: HashMap<String, Any>) {
    try {
        val body = params.toJsonFormBody()
        val api = api.updateTeacher(body)
        if (api.code == "2000") {
            userInfoSubmitted.postValue(true)
        } else {
            LiveEventBus.get<Any>("error_request").post(api.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Any>("exception_request").post(e)
    }
}
