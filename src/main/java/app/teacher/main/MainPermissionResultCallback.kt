/*
 * Gates the update download in MainActivity. A false value in the result map shows the
 * download-permission toast. Otherwise the activity's update dialog starts downloading.
 */
package app.teacher.main

import androidx.activity.result.ActivityResultCallback
import com.hyphenate.easeui.R
import com.solrivan.teacher.MainActivity
import com.solrivan.utils.ToastUtil

class MainPermissionResultCallback(
    private val activity: MainActivity,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.containsValue(false)) {
            ToastUtil.showText(activity, activity.getString(R.string.permissions_download_apk))
        } else {
            // With no update dialog set, the ?. call does nothing.
            activity.updateDialog?.startDownload()
        }
    }
}
