/*
 * Error-message observer for CollectOtherActivity. It always dismisses the loading dialog, then
 * toasts the value's string form unless that string is empty.
 */
package app.collect.ui

import androidx.lifecycle.Observer
import com.solrivan.common.CollectOtherActivity
import com.solrivan.utils.ToastUtil

public class CollectOtherMessageObserver(private val activity: CollectOtherActivity) :
    Observer<Any> {

    override fun onChanged(t: Any) {
        activity.getLoadingDialog().dismiss()
        if (t.toString().isNotEmpty()) {
            ToastUtil.showText(activity.content, t.toString())
        }
    }
}
