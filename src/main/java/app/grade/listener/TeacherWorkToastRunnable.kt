/*
 * Shows the given text as a toast on the teacher work screen when run.
 */
package app.grade.listener

import com.solrivan.grade.TeacherWorkActivity
import com.solrivan.utils.ToastUtil

class TeacherWorkToastRunnable(
    private val activity: TeacherWorkActivity,
    private val value: String,
) : Runnable {

    override fun run() {
        ToastUtil.showText(activity, value)
    }

}
