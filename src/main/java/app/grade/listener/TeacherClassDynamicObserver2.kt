/*
 * Dismisses the loading dialog only if it is showing, then toasts the response text when that text
 * is not empty.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherClassDynamicActivity
import com.solrivan.utils.ToastUtil

class TeacherClassDynamicObserver2(private val activity: TeacherClassDynamicActivity): Observer<Any> {
    override fun onChanged(response: Any) {
        if (activity.loadingDialog.isShowing){
            activity.loadingDialog.onDismiss()
        }
        if (response.toString().isNotEmpty()){
            ToastUtil.showText(activity,response.toString())
        }
    }
}
