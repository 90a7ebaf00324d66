/*
 * Receives group info for the teaching detail screen and sends the resource cover into that group.
 * After closing the loading dialog, it requires a non-empty cover. It then either calls
 * cacheCoverAndSend directly or logs in first, using the group's imMemberId as both user and
 * password, and lets HxLoginCallback2 continue.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMClient
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.home.TeachDetailActivity
import com.solrivan.teacher.R
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil

class TeachLoginObserver(private val activity: TeachDetailActivity) : Observer<Any> {

    override fun onChanged(it: Any) {
        val group = it as HxGroupInfo
        activity.loadingDialog.onDismiss()
        // A null resourceDetail or a null cover takes the toast branch.
        if (!StringUtil.isEmpty(activity.resourceDetail?.cover)) {
            // Already logged in: the cover goes out at once
            if (EMClient.getInstance().isLoggedInBefore) {
                activity.cacheCoverAndSend(group)
            } else {
                EMClient.getInstance().login(
                    group.imMemberId,
                    group.imMemberId,
                    HxLoginCallback2(activity, group)
                )
            }
        } else {
            ToastUtil.showText(activity, R.string.can_not_find_image)
            activity.loadingDialog.onDismiss()
        }
    }
}
