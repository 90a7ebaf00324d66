/*
 * Whenever a value arrives, ends the refresh and load-more animations, then toasts the value's
 * text only if CommonHelper.dismissAndMeasure, given the loading dialog and the value, returns
 * more than zero.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherApplyInfoActivity
import com.solrivan.utils.ToastUtil

class TeacherApplyInfoSubmitObserver(private val activity: TeacherApplyInfoActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        activity.binding.refreshLayout.finishRefresh()
        activity.binding.refreshLayout.finishLoadMore()
        if (CommonHelper.dismissAndMeasure(activity.loadingDialog, o) > 0) {
            ToastUtil.showText(activity, o.toString())
        }
    }
}
