/*
 * Handles the permission result on the placard create screen. A denial gets a toast. Otherwise the
 * PictureSelector image gallery opens with the current picks preselected, as long as fewer than
 * three images are already chosen.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.hyphenate.easeui.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.solrivan.grade.PlacardCreateActivity
import com.solrivan.utils.ToastUtil
import app.base.image.GlideImageEngine

class PlacardPermissionResultCallback(private val activity: PlacardCreateActivity) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        activity.apply {
            // The result is cast to a map, so any other type throws. A single false value is
            // enough to refuse, while an empty map counts as granted.
            if ((result as Map<*, *>).containsValue(false)) {
                ToastUtil.showText(this, getString(R.string.permission_work_upload))
            } else {
                // This bound of 3 matches maxSelectNum below. With 3 images already chosen, the
                // gallery is not opened, and the limit hint, formatted with 3, is toasted instead.
                if (selectedMedia.size < 3) {
                    // The camera can be used from within the gallery, cropping is disabled, and
                    // the picked media return to the activity under request code 188.
                    PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .theme(com.solrivan.teacher.R.style.picture_default_style).showCropGrid(false)
                        .isCamera(true).selectionData(selectedMedia)
                        .maxSelectNum(3).cutOutQuality(90)
                        .freeStyleCropEnabled(true).isEnableCrop(false)
                        .imageEngine(GlideImageEngine.getInstance())
                        .forResult(188)
                } else {
                    ToastUtil.showText(
                        this, getString(
                            com.solrivan.teacher.R.string.hint_select_urls_limit,
                            3
                        )
                    )
                }
            }
        }
    }
}
