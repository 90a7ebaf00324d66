/*
 * Toasts any value whose string form is non-empty; an empty string is skipped, so no blank toast
 * appears.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherWorkActivity
import com.solrivan.utils.ToastUtil

class TeacherWorkMessageObserver(private val activity: TeacherWorkActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        if (o.toString().isNotEmpty()) {
            ToastUtil.showText(activity, o.toString())
        }
    }
}
