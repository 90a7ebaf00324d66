/*
 * Switches the image pager to the loaded display: isLoaded on, printing and downloading off, mode
 * 0. The values are stored on the activity and then pushed to its ImagePagerAdapter.
 */
package app.home.listener

import android.view.View
import app.photo.viewer.ImagePagerAdapter as PhotoViewPagerAdapter
import com.solrivan.home.ImagesDetailActivity

class ImageFirstModeListener(private val owner: ImagesDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.isLoaded = true
        owner.isDownloadable = false
        owner.isPrintable = false
        owner.displayMode = 0
        val adapter = owner.binding.imageViewPager.adapter as  PhotoViewPagerAdapter
        adapter.setDisplayOptions(owner.isLoaded, owner.isPrintable, owner.isDownloadable, owner.displayMode)
    }

}
