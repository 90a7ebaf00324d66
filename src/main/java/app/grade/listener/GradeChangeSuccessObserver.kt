/*
 * Closes the loading dialog and toasts the grade-change success text each time a value is emitted.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.StudentAddressBookActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class GradeChangeSuccessObserver(private val activity: StudentAddressBookActivity) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        activity.loadingDialog.onDismiss()
        ToastUtil.showText(activity, R.string.success_submit_change_grade)
    }
}
