/*
 * Shows each observed value's string form as a toast through the fragment's context;
 * requireContext throws if the fragment is detached.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

class FragmentToastObserver2(private val fragment: TeacherCourseFragment) : Observer<Any> {
    override fun onChanged(o: Any) {

        ToastUtil.showText(fragment.requireContext(), o.toString())
    }
}
