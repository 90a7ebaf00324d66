/*
 * Stores the delivered group info on the images detail activity and starts sharing the current
 * image. Without an earlier IM login it logs in first, using imMemberId for both arguments and
 * GroupJoinCallback2 as the callback. Otherwise it downloads the image at hdUrl through the
 * resource view model and hands the result to GroupFileUploadCallback.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.net.ResultCallback
import java.io.File
import com.hyphenate.chat.EMClient
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.teacher.R
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil

class GroupInfoObserver(private val activity: ImagesDetailActivity) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val groupInfo = it as HxGroupInfo
        activity.loadingDialog.onDismiss()
        this.activity.groupInfo = groupInfo
        // An empty hdUrl falls back to coverUrl, so the cover image can still be shared.
        if (StringUtil.isEmpty(activity.hdUrl)) {
            activity.hdUrl = activity.coverUrl
        }

        // When both URLs are empty, the else branch shows an image-not-found toast instead.
        if (!StringUtil.isEmpty(activity.hdUrl)) {
            //登录环信
            if (!EMClient.getInstance().isLoggedInBefore) {
                //登录环信
                EMClient.getInstance()
                    .login(groupInfo.imMemberId, groupInfo.imMemberId, GroupJoinCallback2(activity, groupInfo))
            } else {
                activity.hdUrl?.let { url ->
                    activity.resourceViewModel.downloadFile(
                        url,
                        GroupFileUploadCallback(this.activity, groupInfo, url) as ResultCallback<File>
                    )
                }
            }
        } else {
            ToastUtil.showText(activity, R.string.can_not_find_image)
            activity.loadingDialog.onDismiss()
        }
    }
}
