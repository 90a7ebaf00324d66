/*
 * Receives the grade list for the video detail screen and closes the loading dialog. It then opens
 * a grade picker popup bound to a VideoGradeChoiceListener, or shows a no-grade toast when the
 * list is null or empty.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.home.VideoDetailActivity
import com.solrivan.home.widget.PopChoiceGradeDialog
import com.solrivan.utils.ToastUtil

class GradeListObserver(private val activity: VideoDetailActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        @Suppress("UNCHECKED_CAST")
        val list = it as List<GradeInfoList>?
        activity.loadingDialog.onDismiss()
        if (!list.isNullOrEmpty()) {
            activity.gradeDialog = PopChoiceGradeDialog(activity, list)
            activity.gradeDialog?.listener = VideoGradeChoiceListener(activity)
            activity.gradeDialog?.showPopupWindow()
        } else {
            ToastUtil.showText(activity, R.string.share_no_grade)
        }
    }
}
