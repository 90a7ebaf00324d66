/*
 * Shows the success toast after a share on the cloud category screen. When the group has a
 * classId, it also records the shared value with type 4 through the group view model cast to
 * RecordImModel.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.model.RecordImModel
import com.hyphenate.easeui.R
import com.solrivan.home.CloudCategoryActivity
import com.solrivan.utils.ToastUtil

class CloudShareObserver(private val activity: CloudCategoryActivity) : Observer<Any> {

    override fun onChanged(it: Any) {
        ToastUtil.showText(activity, R.string.success_share_group)
        val classId = activity.groupInfo?.classId
        if(classId != null){
            (activity.groupViewModel.value as RecordImModel).recordImImage(classId.toInt().toString(), 4, it.toString())
        }
    }


}
