/*
 * Toasts the login error text through the fragment's activity; requireActivity throws if the
 * fragment is not attached.
 */
package app.grade.listener

import com.hyphenate.easeui.R
import com.solrivan.utils.ToastUtil

class LoginErrorToastTask(private val owner: TeacherCourseFragment) : Runnable {
    override fun run() {
        ToastUtil.showText(owner.requireActivity(), R.string.error_im_login)
    }
}
