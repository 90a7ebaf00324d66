/*
 * Ends the load-more and refresh animations of the third-party category screen. It then toasts the
 * value's text if CommonHelper.dismissAndMeasure, given the loading dialog and the value, returns
 * a positive number.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.home.ThirdPartCategoryActivity
import com.solrivan.utils.ToastUtil

class ThirdPartCategoryObserver(private val activity: ThirdPartCategoryActivity) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        activity.binding.refresh.finishLoadMore()
        activity.binding.refresh.finishRefresh()
        if (CommonHelper.dismissAndMeasure(activity.loadingDialog, it) > 0) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
