/*
 * Stops both the loading dialog and the pull-to-refresh spinner. It then toasts the response only
 * when CommonHelper.refreshAndMeasure on the refresh layout returns a positive value, so zero or
 * negative shows nothing.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherAddressBookActivity
import com.solrivan.utils.ToastUtil

class TeacherAddressBookObserver(private val activity: TeacherAddressBookActivity)  : Observer<Any> {
    override fun onChanged(response: Any){
        activity.loadingDialog.onDismiss()
        activity.binding.refreshLayout.finishRefresh()
        if (CommonHelper.refreshAndMeasure(activity.binding.refreshLayout, response) > 0){
            ToastUtil.showText(activity,response.toString())
        }
    }
}
