/*
 * When removal finishes, dismisses the loading dialog, drops the selected student from students
 * and tells the adapter an item was removed at the position held in pendingCount.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.StudentAddressBookActivity

// StudentAddressBookActivity：处理学生通讯录的移除结果观察
class StudentRemoveObserver(
    private val activity: StudentAddressBookActivity
) : Observer<Any?> {
        //     内容：实现 Observer<Any?>。
//
//     目的：关闭加载框，从 students 中移除学生并通知适配器。
    override fun onChanged(value: Any?) {
        activity.loadingDialog.dismiss()
        activity.students.remove(activity.selectedStudent)
        activity.adapter.notifyItemRemoved(activity.pendingCount)
    }

}
