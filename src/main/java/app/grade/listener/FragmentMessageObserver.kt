/*
 * Toasts each message emitted to the teacher course fragment.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

class FragmentMessageObserver(private val fragment: TeacherCourseFragment) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        fragment.apply {
            // Only an empty string is skipped; a null value is shown as "null".
            if (t.toString().isNotEmpty()) ToastUtil.showText(requireContext(), t.toString())
        }
    }
}
