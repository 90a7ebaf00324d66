/*
 * Treats any emitted value as a successful join: it hides the loading dialog, shows the
 * join-success toast and closes the screen.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherJoinGradeActivity
import com.solrivan.utils.ToastUtil

class TeacherJoinGradeObserver(private val activity: TeacherJoinGradeActivity)  : Observer<Any> {
    override fun onChanged(response: Any){
        activity.loadingDialog.onDismiss()
        ToastUtil.showText(activity,com.hyphenate.easeui.R.string.success_join)
        activity.finish()
    }
}
