/*
 * On a successful share, shows the share-success toast, then asks the upload view model to record
 * the response string as an IM image for the activity's class.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.model.RecordImModel
import com.solrivan.grade.GradeAddWorkActivity
import com.solrivan.utils.ToastUtil

class GradeAddWorkObserver(private val activity: GradeAddWorkActivity):Observer<Any> {
    override fun onChanged(response: Any) {
        //发送成功
        ToastUtil.showText(activity,com.hyphenate.easeui.R.string.success_share_group)
        activity.uploadViewModel
            .recordImImage(activity.classId,2,response.toString())
    }
}
