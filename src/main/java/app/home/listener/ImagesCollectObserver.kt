/*
 * Toggles the collected state of the image detail screen when a collect request answers. It closes
 * the loading dialog, flips isCollected, shows the matching toast and swaps the collect icon.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.utils.ToastUtil

class ImagesCollectObserver(private val activity: ImagesDetailActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val isCollect = it as Boolean?
        activity.loadingDialog.onDismiss()
        // The received value is not read, and a null isCollected counts as not collected, so the
        // next state is true.
        if (activity.isCollected == true) {
            activity.isCollected = false
            ToastUtil.showText(activity, R.string.cancel_collect)
            activity.binding.collectIcon.setImageResource(R.drawable.ic_collect_default)
        } else {
            activity.isCollected = true
            ToastUtil.showText(activity, R.string.success_collect)
            activity.binding.collectIcon.setImageResource(R.drawable.ic_collect_select)
        }
    }
}
