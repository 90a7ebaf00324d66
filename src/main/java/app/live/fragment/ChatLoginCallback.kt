/*
 * Handles the result map for LivePushFragment. Any false value shows a permission toast. Otherwise
 * the push session logs in with the host's channel user, room, name and teacher code, and
 * PushLoginListener gets the host.
 */
package app.live.fragment

import androidx.activity.result.ActivityResultCallback
import com.bokecc.sdk.mobile.push.core.DWPushSession
import com.hyphenate.easeui.R
import com.solrivan.utils.ToastUtil

class ChatLoginCallback(
    private val host: LivePushFragment,
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // An empty map has no false value, so it goes on to the login.
        if (result.containsValue(false)) {
            ToastUtil.showText(host.requireContext(), host.getString(R.string.permission_living))
        } else {
            // Login exceptions are caught and shown to the user as a toast.
            try {
                DWPushSession.getInstance().login(
                    host.channelUserId,
                    host.roomId,
                    host.userName,
                    host.teacherCode,
                    PushLoginListener(host)
                )
            } catch (e: Exception) {
                // Uses localizedMessage and falls back to toString() when it is null.
                ToastUtil.showText(host.requireContext(), e.localizedMessage ?: e.toString())
            }
        }
    }
}
