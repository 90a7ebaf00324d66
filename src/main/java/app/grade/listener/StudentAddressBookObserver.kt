/*
 * Stops both the loading dialog and the pull-to-refresh spinner. It then toasts the response when
 * CommonHelper.refreshAndMeasure on the refresh layout returns any nonzero value, negative values
 * included.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.StudentAddressBookActivity
import com.solrivan.utils.ToastUtil

class StudentAddressBookObserver(private val activity: StudentAddressBookActivity)  :Observer<Any> {
    override fun onChanged(response: Any){
        activity.loadingDialog.onDismiss()
        activity.binding.refreshLayout.finishRefresh()
        if (CommonHelper.refreshAndMeasure(activity.binding.refreshLayout, response) != 0){
            ToastUtil.showText(activity,response.toString())
        }
    }
}
