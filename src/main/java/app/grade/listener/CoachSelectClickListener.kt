/*
 * Opens the coach picker on the course creation screen. It builds a fresh choice adapter over the
 * activity's teachers, pre-ticks those already in selectedTeachers, and shows it through the
 * shared teacher dialog binding in a new bottom popup stored on the activity. Cancel goes to the
 * course popup listener, and confirm goes to the teacher select listener, which receives this
 * adapter to read the picks.
 */
package app.grade.listener

import android.view.View
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.grade.GradeCourseCreateActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import app.adapter.ChoiceTeacherAdapter

// GradeCourseCreateActivity：处理课程创建页面的教练选择
class CoachSelectClickListener(
    private val activity: GradeCourseCreateActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (activity.teachers.size == 0) {
            ToastUtil.showText(activity, R.string.empty_coach_teacher)
        } else {
            val choiceAdapter = ChoiceTeacherAdapter(activity.teachers, 2)
            with(activity.selectedTeachers) {
                // Selection is rebuilt from selectedTeachers on every open, matched by teacherId
                // and keyed by list position; a selected teacher found at position 2 is stored as
                // entry 2 with that item.
                choiceAdapter.selectedItems.clear()
                if (isNotEmpty()) {
                    forEach { teacher ->
                        choiceAdapter.items.forEachIndexed { i, p ->
                            if (p.teacherId == teacher.teacherId) {
                                choiceAdapter.selectedItems.put(i, p)
                            }
                        }
                    }
                }
            }
            activity.teacherDialogBinding.choiceList.adapter = choiceAdapter
            activity.teacherDialogBinding.titleText.setText(activity.getString(R.string.choice_coach_teacher))
            activity.teacherDialogBinding.cancelText.setOnClickListener(
                CourseCreatePopupListener(
                    activity
                )
            )
            activity.popupWindow = CoreBottomPopupWindow(activity, activity.teacherDialogBinding.root)
            activity.popupWindow?.showPopupWindow()
            activity.teacherDialogBinding.confirmText.setOnClickListener(
                CourseTeacherSelectListener(
                    activity,
                    choiceAdapter
                )
            )
        }
    }

}
