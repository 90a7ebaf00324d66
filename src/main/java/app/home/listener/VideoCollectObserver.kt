/*
 * Updates the collect button after a collect request answers. The activity's extraState flag
 * decides the direction. When it is set, it is cleared and the icon returns to the default image
 * with a black tint. Otherwise it is set, a success toast appears and the icon switches to the
 * selected image in the collect colour.
 */
package app.home.listener

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.home.VideoDetailActivity
import com.solrivan.utils.ToastUtil

class VideoCollectObserver(private val activity: VideoDetailActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        data as Boolean?
        activity.loadingDialog.onDismiss()
        if (activity.extraState == true){
            activity.extraState = false
            activity.binding.collectIcon.setImageResource(R.drawable.ic_collect_default)
            ImageViewCompat.setImageTintList(activity.binding.collectIcon, ColorStateList.valueOf(ContextCompat.getColor(activity, com.solrivan.teacher.R.color.black)))
        }else{
            ToastUtil.showText(activity, R.string.success_collect)
            activity.extraState = true
            activity.binding.collectIcon.setImageResource(R.drawable.ic_collect_select)
            ImageViewCompat.setImageTintList(activity.binding.collectIcon, ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_collect)))
        }
    }

}
