/*
 * Stops the activity's load-more and refresh animations for each emitted value, then shows the
 * value's string form as a toast unless that string is empty.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.solrivan.home.ArtAppreciationVideoActivity
import com.solrivan.utils.ToastUtil

class ArtAppreciationObserver(private val activity: ArtAppreciationVideoActivity) :
    Observer<Any> {
    override fun onChanged(it: Any) {
        activity.binding.refresh.finishLoadMore()
        activity.binding.refresh.finishRefresh()

        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(activity, it.toString())
        }
    }

}
