/*
 * Shows the group-share success toast on every emission and ignores the value itself, so any
 * posted value counts as success.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.grade.TeacherWorkActivity
import com.solrivan.utils.ToastUtil

class TeacherWorkShareObserver2(private val activity: TeacherWorkActivity) : Observer<Any> {
    override fun onChanged(t: Any) {
        ToastUtil.showText(activity, R.string.success_share_group)
    }
}
