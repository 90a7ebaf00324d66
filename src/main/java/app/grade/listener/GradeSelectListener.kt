/*
 * Confirm action for the class year picker: writes the chosen year into yearText and closes the
 * popup, or shows a toast when no year is picked.
 */
package app.grade.listener

import android.view.View
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.grade.CreateClassActivity
import com.solrivan.utils.ToastUtil

// CreateClassActivity：处理班级创建页面的年级选择确认
class GradeSelectListener(
    private val activity: CreateClassActivity,
    private val window: CoreBottomPopupWindow
//     内容：实现 (View) -> Unit，用于年级选择确认按钮。
) : (View) -> Unit {

//     目的：确认年级选择，关闭弹窗并更新 binding4.yearText。
    override fun invoke(it: View) {
        val index = activity.yearAdapter.selectedPosition
        // -1 means nothing is picked; other positions index yearList directly.
        if (index != -1) {
            activity.binding4.yearText.setText(activity.yearList[index])
            window.dismiss()
        } else {
            ToastUtil.showText(activity, "请选择班级年届")
        }
    }

}
