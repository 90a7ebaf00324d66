/*
 * Flips the favourite state on the web description screen when a collect request reports back. The
 * loading dialog is closed, activity.flag is inverted, and the collect icon, its tint and a toast
 * are updated to match the new state.
 */
package app.home.listener

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.home.WebDescActivity
import com.solrivan.utils.ToastUtil

class CollectStateObserver(private val activity: WebDescActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        activity.loadingDialog.onDismiss()
        // A flag of true means the item was collected, so this branch shows the uncollected icon
        // with a black tint; false or null falls through to the else branch.
        if (activity.flag == true) {
            activity.flag = false
            ToastUtil.showText(activity, R.string.cancel_collect)
            activity.rightCollect.setImageResource(R.drawable.ic_collect_default)
            ImageViewCompat.setImageTintList(
                activity.rightCollect,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        com.solrivan.teacher.R.color.black
                    )
                )
            )

        } else {
            // Marks the item as collected, using the selected icon tinted with color_collect.
            activity.flag = true
            ToastUtil.showText(activity, R.string.success_collect)
            activity.rightCollect.setImageResource(R.drawable.ic_collect_select)
            ImageViewCompat.setImageTintList(
                activity.rightCollect,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_collect
                    )
                )
            )

        }
    }
}
