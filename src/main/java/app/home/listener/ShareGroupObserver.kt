/*
 * After a share succeeds, shows a toast. If the activity has both groupInfo and hdUrl, it also
 * records the share through sharedViewModel with the class id, a source key and the emitted value
 * as text, where a null value becomes "null".
 */
package app.home.listener

import androidx.lifecycle.Observer

import app.model.RecordImModel as RecordImViewModel
import com.hyphenate.easeui.R
import com.solrivan.home.ImagesDetailActivity
import com.solrivan.utils.ToastUtil

class ShareGroupObserver(private val activity: ImagesDetailActivity) : Observer<Any?> {

    override fun onChanged(loadData: Any?) {
        with(activity) {
            ToastUtil.showText(this, R.string.success_share_group)
            groupInfo?.let { groupInfo ->
                hdUrl?.let {
                    // categoryId wins over formPath; with neither, nothing is recorded.
                    if (categoryId != null) {
                        sharedViewModel.
                            recordImImage(groupInfo.classId.toString(), categoryId, loadData.toString())
                    } else if (formPath != null) {
                        sharedViewModel.
                            recordImImage(groupInfo.classId.toString(), formPath, loadData.toString())
                    }
                }
            }
        }
    }
}
