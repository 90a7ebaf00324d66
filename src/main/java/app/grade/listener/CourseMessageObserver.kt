/*
 * Shows each non-empty value emitted to the teacher course screen as a toast, using the value's
 * string form.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherCourse1Activity
import com.solrivan.utils.ToastUtil

class CourseMessageObserver(private val activity: TeacherCourse1Activity) : Observer<Any> {
    override fun onChanged(it: Any) {
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
