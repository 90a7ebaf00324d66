/*
 * Advances the image rotation of ImagesDetailActivity by 90 degrees per click, wrapping 270 back
 * to 0. It then passes the new displayMode, together with the load, print and download options, to
 * the pager's ImagePagerAdapter.
 */
package app.home.listener

import android.view.View
import app.photo.viewer.ImagePagerAdapter
import com.solrivan.home.ImagesDetailActivity

// 图片旋转
class ImageRotateClickListener(private val activity: ImagesDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A value outside 0, 90, 180 and 270 matches no branch and is passed on unchanged.
        when (activity.displayMode) {
            0 -> {
                activity.displayMode = 90
            }
            90 -> {
                activity.displayMode = 180
            }
            180 -> {
                activity.displayMode = 270
            }
            270 -> {
                activity.displayMode = 0
            }
        }

        (activity.binding.imageViewPager.adapter as ImagePagerAdapter).setDisplayOptions(
            activity.isLoaded,
            activity.isPrintable,
            activity.isDownloadable,
            activity.displayMode
        )
    }
}
