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
            // Only a true result reports success and closes the screen; a false one only hides the
            // spinner.
            if (!(t as Boolean)) {
                loadingDialog.onDismiss()
                return@apply
            }
            ToastUtil.showText(activity, R.string.success_delete)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
