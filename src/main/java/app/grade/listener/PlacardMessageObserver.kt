/*
 * Closes the placard loading dialog on every emitted message and toasts its text when that text is
 * not empty.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.PlacardCreateActivity
import com.solrivan.utils.ToastUtil

class PlacardMessageObserver(private val activity: PlacardCreateActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            loadingDialog.onDismiss()
            // A null emission becomes "null" through toString, so it is still toasted.
            if (t.toString().isNotEmpty()) ToastUtil.showText(this, t.toString())
        }
    }
}
