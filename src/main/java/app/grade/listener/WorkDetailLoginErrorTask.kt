/*
 * Closes the top-right popup first, then toasts the chat login error on the work detail screen.
 */
package app.grade.listener

import com.hyphenate.easeui.R
import com.solrivan.grade.TeacherWorkDetailActivity
import com.solrivan.utils.ToastUtil

class WorkDetailLoginErrorTask(private val activity: TeacherWorkDetailActivity) : Runnable {
    override fun run() {
        activity.popTopRightDialog.dismiss()
        ToastUtil.showText(activity, activity.getString(R.string.error_im_login))
    }
}
