/*
 * Asks for the newest app version and posts it on code "2000". Any other code, or any exception,
 * only shows the latest-version hint.
 */
package app.account

import com.hyphenate.easeui.R
import com.solrivan.core.bean.AppVersion
import com.solrivan.utils.ToastUtil

internal suspend inline fun UserViewModel.checkAppUpdate() {
    try {
        val api = api.queryNewVersion()
        if (api.code == "2000"){
            appVersionLiveData.postValue(api.data as AppVersion)
        } else {
            ToastUtil.showText(getApplication(), R.string.hint_latest_version)
        }
    } catch (e: Exception) {
        ToastUtil.showText(getApplication(), R.string.hint_latest_version)
    }
}
