/*
 * On click, resets the image detail screen to display mode 0, with downloading allowed, printing
 * off and the loaded flag cleared. It then pushes these four values to the pager adapter so the
 * pages redraw with them.
 */
package app.home.listener

import android.view.View
import com.solrivan.home.ImagesDetailActivity
import app.photo.viewer.ImagePagerAdapter as PhotoViewPagerAdapter

/**
 * 刷新图片
 */
class ImagesRefreshClickListener(private val activity: ImagesDetailActivity) : View.OnClickListener {


    override fun onClick(v: View) {
        activity.isDownloadable = true
        activity.isPrintable = false
        activity.isLoaded = false
        activity.displayMode = 0
        val adapter = activity.binding.imageViewPager.adapter as PhotoViewPagerAdapter
        // The argument order is loaded, printable, downloadable, mode.
        adapter.setDisplayOptions(
            activity.isLoaded,
            activity.isPrintable,
            activity.isDownloadable,
            activity.displayMode
        )
    }


}
