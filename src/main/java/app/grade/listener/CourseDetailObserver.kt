/*
 * Observer for messages on the course detail screen: passes the loading dialog and the value to a
 * helper, and shows the value's text as a toast only when the helper returns a positive number.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import app.helper.CommonHelper
import com.solrivan.grade.TeacherCourseDetailActivity
import com.solrivan.utils.ToastUtil

// TeacherCourseDetailActivity：处理课程详情页面的提示消息
class CourseDetailObserver(
    private val activity: TeacherCourseDetailActivity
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
