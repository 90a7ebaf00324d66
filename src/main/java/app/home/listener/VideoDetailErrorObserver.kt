/*
 * Passes the video detail screen's loading dialog and each emitted value to
 * CommonHelper.dismissAndMeasure, and shows the value's text as a toast only for a positive
 * result.
 */
package app.home.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.home.VideoDetailActivity
import com.solrivan.utils.ToastUtil

class VideoDetailErrorObserver(private val activity: VideoDetailActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        if (CommonHelper.dismissAndMeasure(activity.loadingDialog, it) > 0) {
            ToastUtil.showText(activity, it.toString())
        }
    }
}
