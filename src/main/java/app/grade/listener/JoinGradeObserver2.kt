/*
 * Observer for the teacher join-class result: the loading dialog and the value go to a helper, and
 * the value's text is toasted only when the helper returns a number above zero.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherJoinGradeActivity
import com.solrivan.utils.ToastUtil

// TeacherJoinGradeActivity：处理教师加入班级的结果观察
class JoinGradeObserver2(
    private val activity: TeacherJoinGradeActivity
) : Observer<Any?> {
        //     内容：实现 Observer<Any?>。
//
//     目的：关闭加载框，消息不为空时提示。
    override fun onChanged(value: Any?) {
        val len = CommonHelper.dismissAndMeasure(activity.loadingDialog, value)
        if (len > 0) {
            ToastUtil.showText(activity, value.toString())
        }
    }

}
