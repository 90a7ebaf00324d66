/*
 * Toggles high-definition display for the image currently shown in the pager of
 * ImagesDetailActivity. The clicked view gets the HD icon at 22dp square, tinted yellow when HD
 * turns on and white when it turns off. The page's ImageDetail.isHD flag is flipped to match.
 * Turning HD on also resets displayMode to 0 and pushes the options to the ImagePagerAdapter,
 * while turning it off changes only the button and the flag.
 */
package app.home.listener

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.photo.viewer.ImagePagerAdapter
import com.hyphenate.easeui.R
import com.solrivan.core.bean.ImageDetail
import com.solrivan.core.widget.TextViewPlus
import com.solrivan.home.ImagesDetailActivity

// 切换高清显示
class HdToggleClickListener(private val activity: ImagesDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This reads the current page's isHD, so imageDetails must be non-null and the pager index
        // must be in range, or this line throws.
        if (!activity.imageDetails!![activity.binding.imageViewPager.currentItem].isHD) {
            val drawableShape = ContextCompat.getDrawable(activity, R.drawable.ic_image_hd)!!
            drawableShape.setBounds(
                0,
                0,
                activity.resources.getDimension(R.dimen.dp_22).toInt(),
                activity.resources.getDimension(
                    R.dimen.dp_22
                ).toInt()
            )
            // The clicked view must be a TextViewPlus, because both casts below fail for any other
            // view.
            drawableShape.setTint(ContextCompat.getColor(activity, R.color.color_FFE14B))
            (v as TextViewPlus).setCompoundDrawables(drawableShape, null, null, null)
            (v as TextView).setTextColor(ContextCompat.getColor(activity, R.color.color_FFE14B))

            activity.imageDetails?.get(activity.binding.imageViewPager.currentItem)?.isHD =
                true
            // A displayMode of 0 is the unrotated step of the cycle in ImageRotateClickListener,
            // so enabling HD removes any rotation before the adapter refreshes.
            activity.displayMode = 0
            (activity.binding.imageViewPager.adapter as ImagePagerAdapter).setDisplayOptions(
                activity.isLoaded,
                activity.isPrintable,
                activity.isDownloadable,
                activity.displayMode
            )

        } else {
            val drawableShape = ContextCompat.getDrawable(activity, R.drawable.ic_image_hd)!!
            drawableShape.setBounds(
                0,
                0,
                activity.resources.getDimension(R.dimen.dp_22).toInt(),
                activity.resources.getDimension(
                    R.dimen.dp_22
                ).toInt()
            )
            drawableShape.setTint(ContextCompat.getColor(activity, com.solrivan.teacher.R.color.white))
            (v as TextView).setTextColor(ContextCompat.getColor(activity, com.solrivan.teacher.R.color.white))
            (v as TextViewPlus).setCompoundDrawables(
                drawableShape,
                null,
                null,
                null
            )

            // No adapter refresh follows in this branch, so the pages keep their current display
            // options.
            activity.imageDetails?.get(activity.binding.imageViewPager.currentItem)?.isHD =
                false
        }
    }
}
