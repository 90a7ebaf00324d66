/*
 * Shows any non-empty response as a toast in the course fragment's context and ignores an empty
 * string.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

class FragmentToastObserver(private val fragment: TeacherCourseFragment):Observer<Any>{
    override fun onChanged(response: Any) {
        if (response.toString().isNotEmpty()){
            ToastUtil.showText(fragment.requireContext(),response.toString())
        }
    }
}
