/*
 * Once every requested permission is granted, logs into the live room as the fragment's user. When
 * liveType is "teacher", the login goes through DWPushSession as the pusher with
 * PushLoginListener. Any other liveType logs in as a viewer through DWLive with LiveLoginListener.
 * If any permission is denied, a toast appears and no login starts.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.LoginInfo
import com.bokecc.sdk.mobile.push.core.DWPushSession
import com.solrivan.utils.ToastUtil

class LivePermissionCallback(private val fragment: TeacherCourseFragment)  : ActivityResultCallback<Map<String, @JvmSuppressWildcards Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.containsValue(false)){
            ToastUtil.showText(fragment.requireContext(),fragment.getString(com.hyphenate.easeui.R.string.permission_living))
        }else{
            //开始登录直播间
            if (fragment.liveType == "teacher"){
                // Teachers log in through DWPushSession; an exception from that login is shown to
                // the user as a toast.
                try {
                    DWPushSession.getInstance().login(fragment.userId,fragment.roomId,fragment.userName,fragment.teacherCode,PushLoginListener(fragment))
                } catch (e: Exception) {
                    ToastUtil.showText(fragment.requireContext(), e.localizedMessage ?: e.toString())
                }
            }else{
                // The viewer login uses userName as the display name and teacherCode as the viewer
                // token.
                val loginInfo = LoginInfo()
                loginInfo.roomId = fragment.roomId
                loginInfo.userId = fragment.userId
                loginInfo.viewerName = fragment.userName
                loginInfo.viewerToken = fragment.teacherCode
                // Unlike the push login, this call has no try/catch, so its result reaches the
                // fragment only through LiveLoginListener.
                DWLive.getInstance().startLogin(loginInfo, LiveLoginListener(fragment))
            }
        }
    }
}
