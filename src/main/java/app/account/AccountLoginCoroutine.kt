/*
 * Logs a teacher in by sending the params map as a JSON body together with the platform name and
 * device id. On code "2000", the returned LoginInfo is cached in MMKV and posted to
 * loginInfoLiveData. Any other code posts the server message to "error_request", and a thrown
 * exception goes to "exception_request".
 */
package app.account

import living.ui.toJsonFormBody
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.teacheruser.bean.LoginInfo
import com.solrivan.utils.AppInfoUtil

internal suspend inline fun UserViewModel.accountLogin(
    params: HashMap<String, Any>, account: String
) {
    try {
        val body = params.toJsonFormBody()
        // The right-hand api is still the view model's property, because the local name only takes
        // over from this declaration on.
        val api =
            api.teacherLogin(body, "Android", AppInfoUtil.getAppDeviceId().toString())
        if (api.code == "2000") {
            val loginInfo = api.data as LoginInfo
            // The account goes to the separate "sp_device" instance, so it is kept apart from the
            // user_* keys in the default instance.
            MMKV.mmkvWithID("sp_device").encode("user_account",account)
            MMKV.defaultMMKV().encode("user_token", loginInfo.token)
            MMKV.defaultMMKV().encode("user_header", loginInfo.headLogo)
            MMKV.defaultMMKV().encode("user_gender", loginInfo.gender)
            MMKV.defaultMMKV().encode("user_first_login", loginInfo.isFirst)
            MMKV.defaultMMKV().encode("user_org_id", loginInfo.organizationId)
            MMKV.defaultMMKV().encode("user_org_name",loginInfo.organizationName)
            MMKV.defaultMMKV().encode("user_org_logo", loginInfo.organizationLogo)
            MMKV.defaultMMKV().encode("user_school_name", loginInfo.schoolName)
            MMKV.defaultMMKV().encode("user_school_logo", loginInfo.schoolLogo)
            MMKV.defaultMMKV().encode("user_school_id", loginInfo.schoolId)
            MMKV.defaultMMKV().encode("user_id",loginInfo.teacherId)
            MMKV.defaultMMKV().encode("user_name", loginInfo.teacherName)
            loginInfoLiveData.postValue(loginInfo)
        } else {
            LiveEventBus.get<String>("error_request").post(api.message)
        }
    } catch (e: Exception) {
        LiveEventBus.get<Exception>("exception_request").post(e)
    }
}
