/*
 * Closes the course detail pop-up menu, if one is open, and shows a toast saying the course was
 * shared to the group.
 */
package app.grade.listener

import com.hyphenate.easeui.R
import com.solrivan.grade.TeacherCourseDetailActivity
import com.solrivan.utils.ToastUtil

class TeacherCourseShareToastRunnable(
    private val activity: TeacherCourseDetailActivity,
) : Runnable {

    override fun run() {
        activity.popMenu?.dismiss()
        ToastUtil.showText(activity, R.string.success_share_group)
    }

}
