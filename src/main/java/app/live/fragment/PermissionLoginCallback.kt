package app.live.fragment

import androidx.activity.result.ActivityResultCallback
import com.bokecc.sdk.mobile.push.core.DWPushSession
import com.hyphenate.easeui.R
import com.solrivan.utils.ToastUtil

class PermissionLoginCallback(
    private val host: TeacherLivingFragment,
) : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // A single denied permission blocks going live; the user only gets a toast.
        if (result.containsValue(false)) {
            ToastUtil.showText(host.requireContext(), host.getString(R.string.permission_living))
        } else {
            // Status is updated before login, so it is already sent even if login throws.
            host.viewModel.liveOperate(host.livingId, "1", host.teacherId)
            // Login exceptions are swallowed and nothing is shown.
            try {
                DWPushSession.getInstance().login(
                    host.channelUserId,
                    host.roomId,
                    host.userName,
                    host.teacherCode,
                    PushLoginListener2(host)
                )
            } catch (e: Exception) {
            }
        }
    }
}
