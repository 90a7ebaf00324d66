/*
 * Shows the share-to-group success toast for each emitted value and ignores what the response
 * holds.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherWorkDetailActivity
import com.solrivan.utils.ToastUtil

class TeacherWorkShareObserver(private val activity: TeacherWorkDetailActivity):Observer<Any> {

    override fun onChanged(response: Any) {
        //发送成功
        ToastUtil.showText(activity,com.hyphenate.easeui.R.string.success_share_group)
    }
}
