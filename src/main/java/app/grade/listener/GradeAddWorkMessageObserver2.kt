/*
 * Closes the add-work loading dialog on each emitted message and toasts the message unless its
 * text is empty.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.GradeAddWorkActivity
import com.solrivan.utils.ToastUtil

class GradeAddWorkMessageObserver2(private val activity: GradeAddWorkActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            // The dismiss runs with no isShowing check, even for an empty message.
            loadingDialog.onDismiss()
            if (t.toString().isNotEmpty()) {
                ToastUtil.showText(activity, t.toString())
            }
        }
    }
}
