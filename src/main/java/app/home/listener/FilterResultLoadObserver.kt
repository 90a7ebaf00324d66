/*
 * When a filter result load reports back, stops the loading dialog and the refresh animation, then
 * toasts the value's text if CommonHelper.refreshAndMeasure returns a positive number for it.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.home.FilterResultActivity
import com.solrivan.utils.ToastUtil

class FilterResultLoadObserver(private val activity: FilterResultActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.loadingDialog.onDismiss()
        activity.binding.refresh.finishRefresh()
        if (CommonHelper.refreshAndMeasure(activity.binding.refresh, value) > 0){
            ToastUtil.showText(activity, value.toString())
        }
    }

}
