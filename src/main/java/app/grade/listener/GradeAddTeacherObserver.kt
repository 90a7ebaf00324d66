/*
 * Ends the add-teacher screen's refresh and load-more animations on each result, then shows the
 * result text as a toast if CommonHelper.dismissAndMeasure returns a positive number for the
 * loading dialog and result.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.GradeAddTeacherActivity
import com.solrivan.utils.ToastUtil

class GradeAddTeacherObserver(
    private val activity: GradeAddTeacherActivity,
) : Observer<Any> {

    override fun onChanged(result: Any) {
        activity.binding.refreshLayout.finishRefresh()
        activity.binding.refreshLayout.finishLoadMore()
        if (CommonHelper.dismissAndMeasure(activity.loadingDialog, result) > 0) {
            ToastUtil.showText(activity, result.toString())
        }
    }

}
