/*
 * Runs after a comment is saved. It closes the loading dialog, reloads the comment history for the
 * current beanId and toasts success_comment.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.StudentWorkCommentActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

// 评论保存===========================================================================================================
class StudentWorkCommentResultObserver(private val activity: StudentWorkCommentActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            val status = t as Boolean
            loadingDialog.onDismiss()
            // With no beanId, the list is left as it is and only the toast shows.
            beanId?.let {
                comments.clear()
                adapter?.notifyDataSetChanged()

                // The dialog dismissed above is shown again here to cover the history request,
                // while the emptied list waits for new data.
                loadingDialog.showPopupWindow()
                viewModel.getWorkCommentHistory(it)
            }
            ToastUtil.showText(this, R.string.success_comment)
        }
    }
}
