/*
 * Passes the detail screen's loading dialog and the response to CommonHelper.dismissAndMeasure,
 * and toasts the response text only when the result is positive.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherCourseDetailActivity
import com.solrivan.utils.ToastUtil

class TeacherCourseDetailObserver(private val activity:TeacherCourseDetailActivity)  : Observer<Any> {
    override fun onChanged(response: Any){
        if (CommonHelper.dismissAndMeasure(activity.loadingDialog, response) > 0){
            ToastUtil.showText(activity,response.toString())
        }
    }
}
