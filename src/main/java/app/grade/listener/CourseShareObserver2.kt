/*
 * After a course is shared to the group, shows a success toast. When the course list has a class
 * id, it also records an image message for that class, using the observed value's text.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import app.model.RecordImModel
import com.solrivan.grade.TeacherCourseDetailActivity
import com.solrivan.utils.ToastUtil

// TeacherCourseDetailActivity：处理课程详情页面的分享成功后发送图片
class CourseShareObserver2(
    private val activity: TeacherCourseDetailActivity
//     内容：实现 Observer<Any?>。
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        ToastUtil.showText(activity, R.string.success_share_group)
        activity.courseList?.let {
            val classId = it.classId
            if (classId != null) {
                (activity.teacherViewModel.value as RecordImModel)
                    .recordImImage(classId, 3, value.toString())
            }
        }
    }

}
