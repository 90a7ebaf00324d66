/*
 * Handles the group info sent to the book detail screen and starts sharing book images into that
 * group. It stores the group on the activity and closes the loading dialog, then picks a path by
 * fromCloud. A value of 1 shares the list adapter's image paths. Any other value shares the cover
 * of a book with a non-empty bookId. In both paths an analytics event goes out when categoryId is
 * set. The first file is then downloaded if the chat client was logged in before. Otherwise a
 * login runs first, using the group's imMemberId as both user and password, and its callback
 * continues the share.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.chat.EMClient
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.home.BookDetailActivity
import com.solrivan.teacher.R
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import app.home.adapter.BookAdapter as BookDetailCloudAdapter
import app.net.ResultCallback
import java.io.File

class BookGroupInfoObserver(private val activity: BookDetailActivity) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        val group = it as HxGroupInfo
        // The group is stored before branching so later callbacks can read activity.hxGroupInfo.
        activity.hxGroupInfo = group
        activity.loadingDialog.onDismiss()
        if (activity.fromCloud == 1) {
            // The cast assumes the list adapter is BookAdapter whenever fromCloud is 1.
            val adapter = activity.binding.bookDetailList.adapter as BookDetailCloudAdapter
            val paths = adapter.data
            if (paths.isNotEmpty()) {
                activity.categoryId?.let {
                    activity.analysisViewModel.analysisEvent(
                        3,
                        25,
                        activity.pageNo?.toInt(),
                        it.toInt()
                    )
                }
                // The index text is passed on only when there are five or more paths, so 4 paths
                // give a null label.
                val label =
                    if (paths.size >= 5) activity.binding.bookIndexText.text.toString() else null
                if (EMClient.getInstance().isLoggedInBefore) {
                    activity.categoryViewModel.downloadFile(
                        paths[0],
                        BookDetailUploadCallback(group, paths, label, activity) as ResultCallback<File>
                    )
                } else {
                    EMClient.getInstance().login(
                        group.imMemberId,
                        group.imMemberId,
                        BookImLoginCallback(paths, activity, group, label)
                    )
                }
            } else {
                ToastUtil.showText(activity, R.string.can_not_find_image)
            }
        } else {
            if (!StringUtil.isEmpty(activity.bookId)) {
                activity.categoryId?.let {
                    activity.analysisViewModel.analysisEvent(
                        3,
                        25,
                        activity.pageNo?.toInt(),
                        it.toInt()
                    )
                }
                if (EMClient.getInstance().isLoggedInBefore) {
                    // With a null cover nothing is downloaded and no toast is shown.
                    activity.cover?.let {
                        activity.categoryViewModel.downloadFile(
                            it, HxUploadCallback(activity, group) as ResultCallback<File>
                        )
                    }
                } else {
                    EMClient.getInstance().login(
                        group.imMemberId,
                        group.imMemberId,
                        HxLoginCallback(activity, group)
                    )
                }
            } else {
                ToastUtil.showText(activity, R.string.can_not_find_image)
                activity.loadingDialog.onDismiss()
            }
        }
    }


}
