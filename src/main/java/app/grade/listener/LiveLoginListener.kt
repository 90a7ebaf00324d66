/*
 * Reacts to the live SDK's login outcome for a teacher course fragment. An error's message is
 * toasted while the fragment still has a context, and a successful login starts LivePlayActivity
 * from the fragment.
 */
package app.grade.listener

import android.content.Intent
import com.bokecc.dwlivedemo.activity.LivePlayActivity
import com.bokecc.sdk.mobile.live.DWLiveLoginListener
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.PublishInfo
import com.bokecc.sdk.mobile.live.pojo.RoomInfo
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.pojo.Viewer
import com.solrivan.utils.ToastUtil

class LiveLoginListener(private val context: TeacherCourseFragment) : DWLiveLoginListener {
    /**
     * Here context is the fragment itself. Its context property is null once the fragment is
     * detached, and then the error is dropped silently.
     */
    override fun onException(e: DWLiveException) {
        context.context?.let { ToastUtil.showText(it, e.message) }
    }

    override fun onLogin(templateInfo: TemplateInfo, viewer: Viewer, roomInfo: RoomInfo, publishInfo: PublishInfo) {
        // Once the fragment is detached there is nothing to start from.
        val ctx = context.context ?: return
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing LivePlayActivity in the
        // task instead of stacking another one; isVideoMain is passed as false.
        val videoIntent = Intent(ctx, LivePlayActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("isVideoMain", false)
        }
        // The login info arguments are unused.
        context.startActivity(videoIntent)
    }
}
