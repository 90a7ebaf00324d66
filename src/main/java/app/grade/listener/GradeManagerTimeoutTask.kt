/*
 * Runnable that toasts the chat login timeout text on the grade manager screen, using the
 * com.hyphenate.easeui resources.
 */
package app.grade.listener

import com.hyphenate.easeui.R
import com.solrivan.grade.GradeManagerActivity
import com.solrivan.utils.ToastUtil

class GradeManagerTimeoutTask(private val activity: GradeManagerActivity) : Runnable {
    override fun run() {
        ToastUtil.showText(activity, R.string.error_im_login_timeout)
    }
}
