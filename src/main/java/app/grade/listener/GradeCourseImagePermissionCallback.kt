/*
 * Handles the result of a multi-permission request. If any permission was denied, a toast explains
 * that uploads need it. Otherwise an image-choice popup is built from the choice_img string array
 * and a hint, wired to a GradeCourseCreateChoiceListener that holds both the dialog and the
 * activity, and shown.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.hyphenate.easeui.R
import com.solrivan.grade.GradeCourseCreateActivity
import com.solrivan.grade.widget.PopChoiceImageDialog
import com.solrivan.utils.ToastUtil

class GradeCourseImagePermissionCallback(private val activity: GradeCourseCreateActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val map = result as Map<*, *>
        // A single false value, for any permission, blocks the popup; an empty result map counts
        // as all granted.
        if (map.containsValue(false)) {
            ToastUtil.showText(activity, activity.getString(R.string.permission_resource_upload))
        } else {
            //打开对话框
            val res = activity.resources.getStringArray(com.solrivan.teacher.R.array.choice_img)
            val array = res.toList()
            val hintMsg = activity.getString(R.string.hint_choice_images)
            val dialog = PopChoiceImageDialog(activity, array, hintMsg)
            dialog.listener = GradeCourseCreateChoiceListener(dialog, activity)
            dialog.showPopupWindow()
        }

    }
}
