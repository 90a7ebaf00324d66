/*
 * Closes the loading dialog and finishes the refresh animation. It then passes the refresh layout
 * and the value to CommonHelper.refreshAndMeasure, and toasts the value's text when that call
 * returns above zero.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.home.ThirdCategoryActivity
import com.solrivan.utils.ToastUtil

class ThirdCategoryObserver2(private val activity: ThirdCategoryActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        activity.loadingDialog.onDismiss()
        activity.binding.refreshLayout.finishRefresh()
        val i = CommonHelper.refreshAndMeasure(activity.binding.refreshLayout, it)
        if (i > 0) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
