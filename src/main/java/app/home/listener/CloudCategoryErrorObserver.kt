/*
 * Hands the cloud category screen's loading dialog and each emitted value to
 * CommonHelper.dismissAndMeasure, then decides from its result whether to toast.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.home.CloudCategoryActivity
import com.solrivan.utils.ToastUtil

class CloudCategoryErrorObserver(private val activity: CloudCategoryActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        // A result of zero or below means no toast is shown.
        val i = CommonHelper.dismissAndMeasure(activity.loadingDialog, it)
        if (i > 0) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
