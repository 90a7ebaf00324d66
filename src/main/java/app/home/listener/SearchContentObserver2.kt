/*
 * Stops the search screen's refresh and load-more animations, then passes the loading dialog and
 * the value to CommonHelper.dismissAndMeasure, toasting the value's text when the result is above
 * zero.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.home.SearchContentActivity
import com.solrivan.utils.ToastUtil

class SearchContentObserver2(private val activity: SearchContentActivity) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        activity.binding.refresh.finishRefresh()
        activity.binding.refresh.finishLoadMore()
        if (CommonHelper.dismissAndMeasure(activity.loadingDialog, it) > 0) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
