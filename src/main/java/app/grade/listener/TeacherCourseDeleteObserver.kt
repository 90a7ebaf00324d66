package app.grade.listener

import android.app.Activity
import androidx.lifecycle.Observer
import com.hyphenate.easeui.R
import com.solrivan.grade.TeacherCourseDetailActivity
import com.solrivan.utils.ToastUtil

class TeacherCourseDeleteObserver(private val activity: TeacherCourseDetailActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            // The cast only checks the type; the value is ignored, so any Boolean closes the
            // screen.
            t as Boolean
            ToastUtil.showText(activity, R.string.success_delete)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
