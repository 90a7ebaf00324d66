/*
 * Shows the share success toast on the teaching detail screen whenever a share result arrives and
 * ignores the value itself.
 */
package app.home.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.home.TeachDetailActivity
import com.solrivan.utils.ToastUtil

class TeachShareObserver(private val activity: TeachDetailActivity) : Observer<Any> {

    override fun onChanged(it: Any) {
        ToastUtil.showText(activity, R.string.success_share_group)
    }


}
