/*
 * Receives the DWLive login result for a viewer login started from JoinLiveClickListener. A
 * failure shows the exception message as a toast, and a successful login opens LivePlayActivity
 * from the adapter's activity.
 */
package app.living.login

import android.content.Intent

import com.bokecc.dwlivedemo.activity.LivePlayActivity
import com.bokecc.sdk.mobile.live.DWLiveLoginListener
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.PublishInfo
import com.bokecc.sdk.mobile.live.pojo.RoomInfo
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.pojo.Viewer
import com.solrivan.utils.ToastUtil

class LiveLoginListener(private val context: LivingInfoAdapter) : DWLiveLoginListener {
    override fun onException(e: DWLiveException) {
        ToastUtil.showText(context.activity, e.message)
    }

// 在这里启动直播页面
    override fun onLogin(
        info: TemplateInfo,
        viewer: Viewer,
        roomInfo: RoomInfo,
        publishInfo: PublishInfo
    ) {
        // None of the login data is forwarded. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
        // existing LivePlayActivity in the task, and 2000 is the request code that comes back with
        // its result.
        val intent = Intent(context.activity, LivePlayActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("isVideoMain", false)
        context.activity.startActivityForResult(intent, 2000)
    }

}
