/*
 * Hands the loading dialog and the emitted value to CommonHelper.dismissAndMeasure, and toasts the
 * value's text only when the returned number exceeds zero.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.home.WebDescActivity
import com.solrivan.utils.ToastUtil

class WebDescErrorObserver(private val activity: WebDescActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        if (CommonHelper.dismissAndMeasure(activity.loadingDialog, it) > 0) {
            ToastUtil.showText(activity, it.toString())
        }
    }

}
