/*
 * When run, shows the share-to-group error toast on the images detail screen, resolving the
 * message through activity.getString.
 */
package app.home.listener

import com.hyphenate.easeui.R
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.utils.ToastUtil

// 分享至群组
class ShareGroupErrorRunnable(private val activity: ImagesDetailActivity) : Runnable {
    override fun run() {
        ToastUtil.showText(activity, activity.getString(R.string.error_share_group))
    }
}
