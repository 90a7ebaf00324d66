package app.chat.group

import android.os.Looper
import com.hyphenate.EMCallBack
import com.solrivan.hxim.HXGroupTipActivity
import com.solrivan.utils.ToastUtil

internal class GroupTipCallback(
    private val activity: HXGroupTipActivity
) : EMCallBack {
    override fun onError(errCode: Int, failReason: String) {
        // The callback thread may have no looper, which a Toast needs. loop() then keeps this
        // thread running.
        Looper.prepare()
        ToastUtil.showText(activity, failReason)
        Looper.loop()
    }

    override fun onSuccess() {
        activity.finish()
    }

    override fun onProgress(progress: Int, status: String?) {
    }
}
