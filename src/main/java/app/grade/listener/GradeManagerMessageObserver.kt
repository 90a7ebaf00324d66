/*
 * Hides the manager screen's loading dialog if there is one, then toasts the response text unless
 * it is empty.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.GradeManagerActivity
import com.solrivan.utils.ToastUtil

class GradeManagerMessageObserver(private val activity: GradeManagerActivity): Observer<Any>{
    override fun onChanged(response: Any){
        activity.loadingDialog?.onDismiss()
        if (response.toString().isNotEmpty()){
            ToastUtil.showText(activity,response.toString())
        }
    }
}
