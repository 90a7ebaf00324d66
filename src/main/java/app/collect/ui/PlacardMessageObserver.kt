/*
 * Error-message observer for PlacardListActivity. It dismisses the loading dialog and toasts any
 * non-empty message, using the activity as the context.
 */
package app.collect.ui

import androidx.lifecycle.Observer
import com.solrivan.common.PlacardListActivity
import com.solrivan.utils.ToastUtil

public class PlacardMessageObserver(private val activity: PlacardListActivity) :
    Observer<Any> {

    override fun onChanged(t: Any) {
        activity.getLoadingDialog().dismiss()
        if (t.toString().isNotEmpty()) {
            ToastUtil.showText(activity, t.toString())
        }
    }

}
