/*
 * Closes the course detail pop-up menu, if one is open, and shows the IM-login error text as a
 * toast.
 */
package app.grade.listener

import com.hyphenate.easeui.R
import com.solrivan.grade.TeacherCourseDetailActivity
import com.solrivan.utils.ToastUtil

class TeacherCourseErrorToastRunnable(
    private val activity: TeacherCourseDetailActivity,
) : Runnable {

    override fun run() {
        activity.popMenu?.dismiss()
        ToastUtil.showText(activity, activity.getString(R.string.error_im_login))
    }

}
