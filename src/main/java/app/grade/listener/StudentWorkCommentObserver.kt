/*
 * Handles a finished comment submission by dismissing the loading dialog and reloading the comment
 * history, then shows a success toast.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.StudentWorkCommentActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class StudentWorkCommentObserver(
    private val activity: StudentWorkCommentActivity,
) : Observer<Boolean> {

    override fun onChanged(result: Boolean) {
        activity.loadingDialog.dismiss()
        // With no beanId, nothing reloads and only the toast appears. Otherwise the list is
        // emptied and redrawn first, so old comments are gone while the history request runs under
        // a fresh loading dialog.
        activity.beanId?.let {
            activity.comments.clear()
            activity.adapter?.notifyDataSetChanged()
            activity.loadingDialog.showPopupWindow()
            activity.viewModel.getWorkCommentHistory(it)
        }
        ToastUtil.showText(activity, R.string.success_comment)
    }

}
