/*
 * Closes the loading dialog on every emitted message, then toasts its text unless it is empty, so
 * an empty value only ends loading.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.GradeAddWorkActivity
import com.solrivan.utils.ToastUtil

class GradeAddWorkMessageObserver(private val activity: GradeAddWorkActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        activity.loadingDialog.onDismiss()
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
