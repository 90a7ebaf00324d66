/*
 * Toasts each non-empty value emitted to the work detail screen, using its string form. Empty
 * strings are ignored.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherWorkDetailActivity
import com.solrivan.utils.ToastUtil

class WorkDetailMessageObserver(private val activity: TeacherWorkDetailActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
