/*
 * Runs after a comment is saved. It closes the loading dialog and, if the activity has a beanId,
 * empties the comment list and reloads its history behind the loading dialog; it then toasts
 * success_comment.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.StudentWorkCommentActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class StudentWorkCommentObserver2(private val activity: StudentWorkCommentActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            val status = t as Boolean
            loadingDialog.onDismiss()
            beanId?.let {
                // Clearing and notifying first leaves the list empty until getWorkCommentHistory
                // delivers the reload.
                comments.clear()
                adapter?.notifyDataSetChanged()

                loadingDialog.showPopupWindow()
                viewModel.getWorkCommentHistory(it)
            }
            // This toast shows whether or not a beanId is present.
            ToastUtil.showText(this, R.string.success_comment)
        }
    }
}
