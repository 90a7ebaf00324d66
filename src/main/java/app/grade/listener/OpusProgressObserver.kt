/*
 * On each emission, ends the loading dialog and the pull-to-refresh, then passes the refresh
 * layout and value to the helper. It toasts the value's text only when the helper returns a
 * positive length.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherOpusActivity
import com.solrivan.utils.ToastUtil

class OpusProgressObserver(private val activity: TeacherOpusActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        activity.loadingDialog.onDismiss()
        activity.binding.refreshLayout.finishRefresh()
        val length = CommonHelper.refreshAndMeasure(activity.binding.refreshLayout, it)
        if (length > 0) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
