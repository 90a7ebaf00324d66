package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherEvaluateTestActivity
import com.solrivan.utils.ToastUtil

class TeacherEvaluateErrorObserver(private val activity: TeacherEvaluateTestActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        // dismiss() is called only when the dialog is showing. The toast with o's text always shows.
        if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().dismiss()
        }
        ToastUtil.showText(activity.content, o.toString())
    }
}
