/*
 * Dismisses the loading dialog and toasts the observed message when its text is non-empty; a null
 * value becomes "null" and is shown too.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherCreateExamActivity
import com.solrivan.utils.ToastUtil

// TeacherCreateExamActivity：处理创建考核页面的提交通知观察
class ExamCreateObserver2(
    private val activity: TeacherCreateExamActivity
//     内容：实现 Observer<Any?>。
//
//     目的：关闭加载框，消息不为空时提示。
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.loadingDialog.dismiss()
        if (value.toString().isNotEmpty()) {
            ToastUtil.showText(activity, value.toString())
        }
    }

}
