/*
 * Observer for the group detail screen that hands its loading dialog and each new value to a
 * shared helper.
 */
package app.chat.group

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.hxim.HXGroupInfoDetailActivity
import com.solrivan.utils.ToastUtil

internal class GroupInfoDetailObserver(
    private val activity: HXGroupInfoDetailActivity
) : Observer<Any> {
    override fun onChanged(t: Any) {
        // A toast with the value's text appears only when the helper returns a positive number;
        // zero or less shows nothing.
        if (CommonHelper.dismissAndMeasure(
                activity.loadingDialog, t
            ) > 0
        ) {
            ToastUtil.showText(activity, t.toString())
        }
    }
}
