/*
 * On a true value, shows the save-success toast, empties the activity's score list, then asks the
 * view model to reload the detail for the current exam and student. A false value does nothing,
 * and a non-Boolean value makes the cast throw.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherEvaluateTestActivity
import com.solrivan.utils.ToastUtil

class TeacherEvaluateSaveObserver(private val activity: TeacherEvaluateTestActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        if (o as Boolean) {
            ToastUtil.showText(activity.content, "保存成绩成功")
            activity.getScoreList().clear()
            activity.getViewModel().loadStudentDetail(activity.getExamId(),
                    activity.getStudentId())
        }
    }
}
