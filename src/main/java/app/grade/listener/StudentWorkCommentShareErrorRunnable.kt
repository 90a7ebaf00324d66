/*
 * Closes the activity's loading dialog, then shows the error_share_group string as a toast; it
 * reads nothing else, so every run does the same.
 */
package app.grade.listener

import com.hyphenate.easeui.R
import com.solrivan.grade.StudentWorkCommentActivity
import com.solrivan.utils.ToastUtil

class StudentWorkCommentShareErrorRunnable(private val activity: StudentWorkCommentActivity) : Runnable {
    override fun run() {
        activity.loadingDialog.dismiss()
        ToastUtil.showText(activity, R.string.error_share_group)
    }
}
