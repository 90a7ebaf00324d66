package app.chat.group

import com.hyphenate.EMCallBack
import com.solrivan.hxim.HXGroupTipActivity
import com.solrivan.utils.ToastUtil

internal class GroupTipCallback(
    private val activity: HXGroupTipActivity
) : EMCallBack {
    override fun onError(errCode: Int, failReason: String) {
        // The callback thread has no looper, which a Toast needs, so the toast goes to the main thread.
        activity.runOnUiThread { ToastUtil.showText(activity, failReason) }
    }

    override fun onSuccess() {
        activity.finish()
    }

    override fun onProgress(progress: Int, status: String?) {
    }
}
