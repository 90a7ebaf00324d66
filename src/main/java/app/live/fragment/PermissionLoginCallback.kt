/*
 * Handles the result map for TeacherLivingFragment. Any false value shows a permission toast.
 * Otherwise it logs in to the push session with PushLoginListener2, then calls liveOperate on the
 * host's view model with livingId, "1" and teacherId.
 */
package app.live.fragment

import androidx.activity.result.ActivityResultCallback
import com.bokecc.sdk.mobile.push.core.DWPushSession
import com.hyphenate.easeui.R
import com.solrivan.utils.ToastUtil

class PermissionLoginCallback(
    private val host: TeacherLivingFragment,
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // An empty map has no false value, so it takes the login path.
        if (result.containsValue(false)) {
            ToastUtil.showText(host.requireContext(), host.getString(R.string.permission_living))
        } else {
            // Status is updated only after login starts without throwing.
            // Login exceptions are shown to the user as a toast.
            try {
                DWPushSession.getInstance().login(
                    host.channelUserId,
                    host.roomId,
                    host.userName,
                    host.teacherCode,
                    PushLoginListener2(host)
                )
                host.viewModel.liveOperate(host.livingId, "1", host.teacherId)
            } catch (e: Exception) {
                // Uses e.message and falls back to toString() when the message is null.
                ToastUtil.showText(host.requireContext(), e.message ?: e.toString())
            }
        }
    }
}
