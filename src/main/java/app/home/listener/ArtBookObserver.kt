/*
 * Whenever the observed value changes, ends the pull-to-refresh and load-more animations and
 * closes the loading dialog, then shows the value's text as a toast when that text is non-empty.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.solrivan.home.ArtAppreciationBookActivity
import com.solrivan.utils.ToastUtil

class ArtBookObserver(private val activity: ArtAppreciationBookActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        activity.binding.refresh.finishLoadMore()
        activity.binding.refresh.finishRefresh()
        activity.loadingDialog.onDismiss()
        if(data.toString().isNotEmpty()){
            ToastUtil.showText(activity, data.toString())
        }
    }

}
