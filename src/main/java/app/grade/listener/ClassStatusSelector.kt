/*
 * Confirm action for the class status picker: copies the chosen status text into the date label
 * and closes the popup, or shows a toast when nothing is picked.
 */
package app.grade.listener

import android.view.View
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.grade.CreateClassActivity
import com.solrivan.utils.ToastUtil

// CreateClassActivity：处理班级创建页面的状态选择确认
class ClassStatusSelector(
    private val activity: CreateClassActivity,
    private val window: CoreBottomPopupWindow
//     内容：实现 (View) -> Unit，用于状态选择确认按钮。
) : (View)->Unit {

//     目的：确认状态选择，关闭弹窗并更新 binding4.dateLabelText。
    override fun invoke(it: View) {
        val index = activity.statusAdapter.selectedPosition
        // -1 means no row is selected; other positions index statusList directly.
        if (index != -1) {
            activity.binding4.dateLabelText.setText(activity.statusList[index])
            window.dismiss()
        } else {
            ToastUtil.showText(activity, "请选择班级状态")
        }
    }

}
