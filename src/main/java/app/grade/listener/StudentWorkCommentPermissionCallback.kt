/*
 * Handles the permission result on the comment screen. If any permission is denied, it shows the
 * permissions_voice_storage_comment toast; otherwise it opens a recording popup.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.solrivan.grade.StudentWorkCommentActivity
import com.solrivan.grade.widget.PopRecordDialog
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class StudentWorkCommentPermissionCallback(private val activity: StudentWorkCommentActivity) :
    ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        activity.apply {
            // An empty map has no false value, so it opens the popup.
            if ((result as Map<*, *>).containsValue(false)) {
                ToastUtil.showText(this, getString(R.string.permissions_voice_storage_comment))
            } else {
                val pop = PopRecordDialog(this)
                // The popup's results go to a StudentWorkCommentRecordListener built on this
                // activity.
                pop.resultListener = StudentWorkCommentRecordListener(this)
                pop.showPopupWindow()
            }
        }
    }
}
