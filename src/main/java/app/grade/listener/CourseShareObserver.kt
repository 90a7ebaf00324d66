/*
 * Toasts the success_share_group string on each emitted share result. If the fragment has a
 * selected course, it then records the emission's text against that course's classId through the
 * shared view model, which is cast to RecordImModel.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.utils.ToastUtil
import app.model.RecordImModel

class CourseShareObserver(private val fragment: TeacherCourseFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        fragment.apply {
            // The toast shows on every emission, even when no course is selected and nothing gets
            // recorded.
            ToastUtil.showText(requireContext(), R.string.success_share_group)
            (selectedCourse?.classId)?.let {
                (sharedViewModel.value as RecordImModel).recordImImage(
                    it,
                    3,
                    t.toString()
                )
            }
        }
    }
}
