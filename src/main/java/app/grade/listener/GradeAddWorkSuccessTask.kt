/*
 * A Runnable that toasts the success_add_work string, sets RESULT_OK and closes the add-work
 * screen.
 */
package app.grade.listener

import android.app.Activity
import com.hyphenate.easeui.R
import com.solrivan.grade.GradeAddWorkActivity
import com.solrivan.utils.ToastUtil

class GradeAddWorkSuccessTask(private val activity: GradeAddWorkActivity) :
    Runnable {
    override fun run() {
        activity.apply {
            ToastUtil.showText(activity, R.string.success_add_work)
            // setResult comes before finish, so the caller receives RESULT_OK when the screen
            // closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
