/*
 * Dismisses the loading dialog if it is showing, then always toasts the response text, even when
 * it is empty.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherClassDynamicActivity
import com.solrivan.utils.ToastUtil

class TeacherClassDynamicRefreshObserver(private val activity: TeacherClassDynamicActivity)  :Observer<Any> {
    override fun onChanged(response: Any) {
        if (activity.loadingDialog.isShowing){
            activity.loadingDialog.onDismiss()
        }
        ToastUtil.showText(activity,response.toString())
    }
}
