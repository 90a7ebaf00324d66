/*
 * Shows the share-to-group success toast on the video detail screen for every emitted value,
 * ignoring the value itself.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.home.VideoDetailActivity
import com.solrivan.utils.ToastUtil

class ShareGroupSuccessObserver(private val activity: VideoDetailActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        ToastUtil.showText(activity, R.string.success_share_group)
    }
}
