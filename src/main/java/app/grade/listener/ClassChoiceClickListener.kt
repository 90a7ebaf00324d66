/*
 * Confirms the class chosen in the student address book's class picker. With no selection it shows
 * a hint. Otherwise it closes the secondary popup, shows the loading dialog and starts the
 * change-class task for the current student in the view model's scope.
 */
package app.grade.listener

import android.view.View
import androidx.lifecycle.viewModelScope
import com.hyphenate.easeui.R
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.grade.StudentAddressBookActivity
import com.solrivan.utils.ToastUtil
import app.comment.GradeAdapter
import app.grade.viewmodel.studentChangeGradeTask
import kotlinx.coroutines.launch

// StudentAddressBookActivity：处理学生通讯录的班级选择确认
class ClassChoiceClickListener(
    private val choiceAdapter: GradeAdapter,
    private val activity: StudentAddressBookActivity,
    private val grades: List<GradeInfoList>
//     内容：实现 View.OnClickListener，用于班级选择确认按钮。
) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = choiceAdapter.selectedIndex
        // selectedIndex is -1 when no row is picked; any other value is used directly as an index
        // into grades.
        if (index == -1) {
            ToastUtil.showText(activity, R.string.hint_choice_grade)
            return
        }
        val id = grades[index].id
        //     关键逻辑：检查选中班级，关闭弹窗，显示加载框，并用 StudentChangeGradeTask 切换班级。
        if (id != null) {
            activity.secondaryPopup?.dismiss()
            // When studentId is null nothing is launched, although the call above has already run.
            activity.studentId?.let {
                activity.loadingDialog.showPopupWindow()
                activity.getViewModel().viewModelScope.launch { activity.getViewModel().studentChangeGradeTask(id, it) }
            }

        }
    }

}
