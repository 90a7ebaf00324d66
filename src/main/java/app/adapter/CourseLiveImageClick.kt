/*
 * Opens the image viewer route for a course live item's single picture, tagged with the COURSE
 * path position, or shows a failure toast when the URL is null or empty.
 */
package app.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solrivan.core.bean.EnumPath
import com.solrivan.grade.bean.CourseLive
import com.solrivan.utils.ToastUtil

class CourseLiveImageClick(
    private val live: CourseLive,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val url = live.url
        if (url.isNullOrEmpty()) {
            ToastUtil.showText(v.context, "查看大图失败")
        } else {
            // The viewer route takes a list, so the one URL is wrapped in one.
            val urlList = arrayListOf<String>().apply { add(live.url!!) }
            ARouter.getInstance().build("/home/imageDetail")
                .withInt("form_path", EnumPath.COURSE.position)
                .withStringArrayList("resource_url", urlList)
                .navigation()
        }
    }
}
