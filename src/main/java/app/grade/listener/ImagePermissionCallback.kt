/*
 * Handles the multi-permission result on the exam creation screen. If any permission was refused,
 * it shows a toast and stops. Otherwise it opens an image source dialog that lists the choice_img
 * entries with a hint, and the choice made there goes to an ImageChoiceListener.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.hyphenate.easeui.R
import com.solrivan.grade.TeacherCreateExamActivity
import com.solrivan.grade.widget.PopChoiceImageDialog
import com.solrivan.utils.ToastUtil

// TeacherCreateExamActivity：处理创建考核页面的权限结果
class ImagePermissionCallback(
    private val activity: TeacherCreateExamActivity
) : ActivityResultCallback<Any?> {
//     内容：实现 ActivityResultCallback，处理多权限请求结果。
    override fun onActivityResult(result: Any?) {
        // The result is cast to a map, so a result of any other type throws here.
        val permissionMap = result as Map<*, *>
        if (permissionMap.containsValue(false)) {
            ToastUtil.showText(activity, activity.getString(R.string.permission_exam_upload))
            return
        }
        val list = activity.resources.getStringArray(com.solrivan.teacher.R.array.choice_img).toList()
        val hint = activity.getString(R.string.hint_choice_images)
        val dialogView = list
        val dialog = PopChoiceImageDialog(activity, dialogView, hint)
        dialog.listener = ImageChoiceListener(dialog, activity)
        dialog.showPopupWindow()
    }

}
