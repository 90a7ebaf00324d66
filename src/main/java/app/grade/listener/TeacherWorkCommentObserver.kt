/*
 * Whenever a value arrives, closes the loading dialog and ends the refresh animation, then toasts
 * the value's text only if CommonHelper.refreshAndMeasure returns a positive number.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherWorkActivity
import com.solrivan.utils.ToastUtil

class TeacherWorkCommentObserver(private val activity: TeacherWorkActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        activity.loadingDialog.dismiss()
        activity.binding.refreshLayout.finishRefresh()
        if (CommonHelper.refreshAndMeasure(activity.binding.refreshLayout, o) > 0) {
            ToastUtil.showText(activity, o.toString())
        }
    }
}
