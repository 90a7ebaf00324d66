/*
 * Sends the adapter's selected images to listeners on the "select_url" bus channel. With nothing
 * selected it shows a toast and stays open. Otherwise it posts each item's URL and finishes the
 * activity.
 */
package app.collect.ui

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.CollectOtherActivity
import com.solrivan.utils.ToastUtil

public class SelectImagesClickListener(
    private val activity: CollectOtherActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val images = activity.getAdapter().selectedItems
        if (images.isEmpty()) {
            ToastUtil.showText(activity.content, "当前选择图片为空")
        } else {
            val selectImages = arrayListOf<String>()
            for (data in images) {
                // A null URL becomes "", so the list keeps one entry per selected item.
                selectImages.add(data.url ?: "")
            }
            LiveEventBus.get<Any>("select_url").post(selectImages)
            activity.finish()
        }
    }

}
