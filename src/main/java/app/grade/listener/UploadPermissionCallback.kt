/*
 * Handles the result of a multiple-permission request made before uploading a work. If any
 * permission was refused, it toasts a hint and stops. Otherwise it stores and shows a bottom
 * two-choice popup that offers the camera or the photo album.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.hyphenate.easeui.R
import com.solrivan.core.widget.PopBottomTwoChoice
import com.solrivan.grade.TeacherOpusActivity
import com.solrivan.utils.ToastUtil

class UploadPermissionCallback(private val activity: TeacherOpusActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(isGranted: Map<String, Boolean>) {
        // One refused entry is enough to stop here; an empty result map contains no false, so it
        // passes through.
        if (isGranted.containsValue(false)) {
            ToastUtil.showText(activity, activity.getString(R.string.permission_work_upload))
            return
        }
        activity.bottomChoiceDialog = PopBottomTwoChoice(
            activity, activity.getString(R.string.upload_opus),
            activity.getString(R.string.from_camera),
            activity.getString(R.string.from_photo),
            TeacherOpusTwoChoiceListener(activity)
        )
        activity.bottomChoiceDialog?.showPopupWindow()
    }
}
