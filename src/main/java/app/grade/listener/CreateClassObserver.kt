/*
 * Handles the result of creating a class by hiding the loading dialog, then showing the response
 * text as a toast unless that text is empty.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.CreateClassActivity
import com.solrivan.utils.ToastUtil

class CreateClassObserver(private val activity:CreateClassActivity)  :Observer<Any> {
    override fun onChanged(response: Any) {
        activity.loadingDialog.onDismiss()
        if (response.toString().isNotEmpty()){
            ToastUtil.showText(activity,response.toString())
        }
    }
}
