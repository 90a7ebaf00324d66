/*
 * Switches the image pager to the printable display: isPrintable on, loading and downloading off,
 * mode 0. The values are written to the activity first and then passed to its ImagePagerAdapter.
 */
package app.home.listener

import android.view.View
import app.photo.viewer.ImagePagerAdapter as PhotoViewPagerAdapter
import com.solrivan.home.ImagesDetailActivity

class ImageSecondModeListener(private val owner: ImagesDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.isPrintable = true
        owner.isLoaded = false
        owner.isDownloadable = false
        owner.displayMode = 0
        val adapter = owner.binding.imageViewPager.adapter as  PhotoViewPagerAdapter
        adapter.setDisplayOptions(owner.isLoaded, owner.isPrintable, owner.isDownloadable, owner.displayMode)
    }

}
