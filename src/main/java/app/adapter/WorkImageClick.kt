/*
 * Opens the image viewer route for a work item's single picture, tagged with the WORK path
 * position, or shows a failure toast when the URL is null or empty.
 */
package app.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solrivan.core.bean.EnumPath
import com.solrivan.grade.bean.CourseLive
import com.solrivan.utils.ToastUtil

class WorkImageClick(
    private val live: CourseLive,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val url = live.url
        if (url.isNullOrEmpty()) {
            ToastUtil.showText(v.context, "查看大图失败")
        } else {
            // The route expects a string list, so the single URL goes into a new one.
            val urlList = arrayListOf<String>().apply { add(live.url!!) }
            ARouter.getInstance().build("/home/imageDetail")
                .withStringArrayList("resource_url", urlList)
                .withInt("form_path", EnumPath.WORK.position)
                .navigation()
        }
    }
}
