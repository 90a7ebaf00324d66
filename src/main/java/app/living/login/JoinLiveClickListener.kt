/*
 * Handles a click on a live-session row of LivingInfoAdapter, choosing an action from
 * liveData.status and then from liveData.thirdChannel. With status 2 on channel 2, the teacher's
 * own client hands off to the adapter's onLiveStart callback, and every other user logs into
 * DWLive as a viewer. Status 3 opens a replay, and any other status shows a toast.
 */
package app.living.login

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bokecc.dwlivedemo.activity.ReplayLoginActivity
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.LoginInfo
import com.tencent.mmkv.MMKV
import com.solrivan.living.bean.LivingInfoModel
import com.solrivan.utils.ToastUtil

/**
 * Implementing (View) -> Unit lets an instance be used as a plain click function.
 */
class JoinLiveClickListener(
    private val liveData: LivingInfoModel,
    private val userId: String,
    private val context: LivingInfoAdapter,
    private val view: LivingInfoAdapter.LivingInfoViewHolder
) : (View) -> Unit {

    override fun invoke(v: View) {

        when (liveData.status) {
            2 -> {
                val sharedPrfs = MMKV.mmkvWithID("sp_device")
                // A missing client_type decodes as 0, so that device never takes the teacher
                // branch; userName may be null and is passed on as is.
                val clientType = sharedPrfs.decodeInt("client_type")
                val userName = MMKV.defaultMMKV().decodeString("user_name")
                when (liveData.thirdChannel) {
                    // With status 2, channel 1 has no action, so the click does nothing.
                    1 -> { //直播
                    }
                    2 -> {
                        // Both branches first report the row id and teacherId through onLiveClick,
                        // and each callback is skipped when the adapter leaves it null.
                        if (userId.equals(liveData.teacherId) && clientType == 2) {
                            context.onLiveClick?.let {
                                it(
                                    liveData.id,
                                    liveData.teacherId
                                )
                            }
                            context.onLiveStart?.let {
                                it(
                                    liveData.thirdChannelUserId,
                                    liveData.roomId,
                                    userName,
                                    liveData.teacherCode
                                )
                            }
                        } else {
                            context.onLiveClick?.let {
                                it(
                                    liveData.id,
                                    liveData.teacherId
                                )
                            }
                            // The invitationCode serves as the viewer token; the live page opens
                            // only from LiveLoginListener.onLogin, which also shows a toast on
                            // failure.
                            val loginInfo = LoginInfo()
                            loginInfo.roomId = liveData.roomId
                            loginInfo.userId = liveData.thirdChannelUserId
                            loginInfo.viewerName = userName
                            loginInfo.viewerToken = liveData.invitationCode
                            DWLive.getInstance().startLogin(
                                loginInfo,
                               LiveLoginListener(
                                   context
                               )
                            )


                        }
                    }
                }
            }

            // Status 3 with a channel other than 1 or 2 does nothing.
            3 -> when (liveData.thirdChannel) {
                1 -> {//回放
                    val postcard: Postcard =
                        ARouter.getInstance().build("/core/web")
                    // A null title becomes an empty string, while playUrl is passed unchanged.
                    postcard.withString(
                        "video_title",
                        liveData.title?:""
                    )
                        .withString("web_url", liveData.playUrl)
                        .navigation()
                }
                2 -> {
                    val intent =
                        Intent(context.activity, ReplayLoginActivity::class.java)
                    // The replay screen receives teacherName as userName, unlike the live path,
                    // which uses the stored user_name.
                    intent.putExtra("userId", liveData.thirdChannelUserId)
                    intent.putExtra("roomId", liveData.roomId)
                    intent.putExtra("userName", liveData.teacherName)
                    intent.putExtra("password", liveData.invitationCode)
                    intent.putExtra("thirdPlayId", liveData.thirdPlayId)
                    context.activity.startActivity(intent)
                }
            }
            else -> {
                // The toast shows the row's visible time text after a fixed prefix.
                ToastUtil.showText(context.activity, "课程${view.binding.timeText.text}")
            }
        }
    }

}
