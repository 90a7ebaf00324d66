/*
 * Reacts to an uploaded cover URL by dismissing the loading dialog if it is showing. A non-empty
 * URL is stored in the activity's coverUrl, viewSeven and textFour are hidden, and the image is
 * loaded into imageView with Glide.
 */
package living.ui

import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.hyphenate.easeui.R
import com.solrivan.living.LivingCreateActivity
import com.solrivan.utils.ToastUtil

class CoverUrlObserver(
    private val activity: LivingCreateActivity
): Observer<String> {
    override fun onChanged(it: String) {
        with(activity) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            if (it.isEmpty()) {
                ToastUtil.showText(
                    this,
                    it
                )
            } else {
                coverUrl = it
                binding.viewSeven.visibility = View.GONE
                binding.textFour.visibility = View.GONE
                // centerInside scales the image to fit within the view without cropping; a failed
                // load shows ic_image_default instead.
                Glide.with(this)
                    .load(it)
                    .centerInside()
                    .error(R.drawable.ic_image_default)
                    .into(binding.imageView)
            }
        }
    }
}
