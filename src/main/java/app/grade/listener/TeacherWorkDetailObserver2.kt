/*
 * Stops the work detail's loading dialog and refresh spinner. It then toasts the response only
 * when CommonHelper.refreshAndMeasure returns a positive value.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherWorkDetailActivity
import com.solrivan.utils.ToastUtil

class TeacherWorkDetailObserver2(private val activity: TeacherWorkDetailActivity)  :Observer<Any> {
    override fun onChanged(response: Any){
        activity.loadingDialog.onDismiss()
        activity.binding.refreshLayout.finishRefresh()
        if (CommonHelper.refreshAndMeasure(activity.binding.refreshLayout, response) > 0){
            ToastUtil.showText(activity,response.toString())
        }
    }
}
