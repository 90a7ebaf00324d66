/*
 * A Runnable that toasts the error_im_login string, sets RESULT_OK and closes the add-work screen.
 */
package app.grade.listener

import android.app.Activity
import com.hyphenate.easeui.R
import com.solrivan.grade.GradeAddWorkActivity
import com.solrivan.utils.ToastUtil

class GradeAddWorkErrorTask(private val activity: GradeAddWorkActivity) :
    Runnable {
    override fun run() {
        activity.apply {
            ToastUtil.showText(activity, R.string.error_im_login)
            // This is the same result code that GradeAddWorkSuccessTask sets, so the code alone
            // does not tell the caller which task ran.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
