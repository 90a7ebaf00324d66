/*
 * Observer for the group info screen that passes its loading dialog and each emitted model to a
 * shared helper.
 */
package app.chat.group

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.hxim.HXGroupInfoActivity
import com.solrivan.utils.ToastUtil

internal class GroupInfoObserver(
    private val activity: HXGroupInfoActivity
) : Observer<Any> {
    override fun onChanged(model: Any) {
        // Only a positive helper result leads to a toast showing the model's toString text.
        if (CommonHelper.dismissAndMeasure(
                activity.loadingDialog, model
            ) > 0
        ) {
            ToastUtil.showText(activity, model.toString())
        }
    }
}
