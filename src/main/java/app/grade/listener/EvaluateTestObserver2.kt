/*
 * Hides the loading dialog if it is showing and toasts the observed value's text on the evaluation
 * test screen; a null value is shown as "null".
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherEvaluateTestActivity
import com.solrivan.utils.ToastUtil

// TeacherEvaluateTestActivity：处理评估测试页面的提交通知观察
class EvaluateTestObserver2(
    private val activity: TeacherEvaluateTestActivity
) : Observer<Any?> {
        //     内容：实现 Observer<Any?>。
//
//     目的：加载框显示时关闭它，并提示消息。
    override fun onChanged(value: Any?) {
        if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss()
        ToastUtil.showText(activity.content, value.toString())
    }

}
