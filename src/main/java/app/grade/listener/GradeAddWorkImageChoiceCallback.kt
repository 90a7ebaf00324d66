/*
 * Handles a multi-permission request result on the add-work screen. If any permission is denied,
 * it shows the permission_work_upload toast. Otherwise it opens a popup that lists the choice_img
 * entries, wired to a GradeAddWorkChoiceListener that gets both the popup and the activity.
 */
package app.grade.listener

import androidx.activity.result.ActivityResultCallback
import com.hyphenate.easeui.R
import com.solrivan.grade.GradeAddWorkActivity
import com.solrivan.grade.widget.PopChoiceImageDialog
import com.solrivan.utils.ToastUtil

class GradeAddWorkImageChoiceCallback(private val activity: GradeAddWorkActivity) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        activity.apply {
            // A single false entry is enough to refuse. An empty result map has no false value, so
            // it opens the popup.
            if ((result as Map<*, *>).containsValue(false)) {
                ToastUtil.showText(this, getString(R.string.permission_work_upload))
            } else {
                val choiceImgList = resources.getStringArray(com.solrivan.teacher.R.array.choice_img)
                val pop = PopChoiceImageDialog(this, choiceImgList.toList(), null)
                pop.listener = GradeAddWorkChoiceListener(pop, this)
                pop.showPopupWindow()
            }
        }
    }
}
