/*
 * Handles each course-creation result by passing the loading dialog and result to
 * CommonHelper.dismissAndMeasure, and shows the result text as a toast only when that call returns
 * more than zero.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.GradeCourseCreateActivity
import com.solrivan.utils.ToastUtil

class GradeCourseCreateObserver(
    private val activity: GradeCourseCreateActivity,
) : Observer<Any> {

    override fun onChanged(result: Any) {
        if (CommonHelper.dismissAndMeasure(
                activity.loadingDialog,
                result
            ) > 0
        ) {
            ToastUtil.showText(activity, result.toString())
        }
    }

}
