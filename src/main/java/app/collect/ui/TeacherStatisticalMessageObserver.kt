/*
 * Error-message observer for TeacherStatisticalInfoActivity. It dismisses the loading dialog, then
 * toasts the message when its string form is non-empty.
 */
package app.collect.ui

import androidx.lifecycle.Observer
import com.solrivan.common.TeacherStatisticalInfoActivity
import com.solrivan.utils.ToastUtil

public class TeacherStatisticalMessageObserver(private val activity: TeacherStatisticalInfoActivity) :
    Observer<Any> {

    override fun onChanged(t: Any) {
        activity.getLoadingDialog().dismiss()
        if (t.toString().isNotEmpty()) {
            ToastUtil.showText(activity, t.toString())
        }
    }
}
