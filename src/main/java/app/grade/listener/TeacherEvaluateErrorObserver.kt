package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.TeacherEvaluateTestActivity
import com.solrivan.utils.ToastUtil

class TeacherEvaluateErrorObserver(private val activity: TeacherEvaluateTestActivity) : Observer<Any> {
    override fun onChanged(o: Any) {
        // e() is called only when i() returns true. The toast with o's text always shows.
        if (activity.getLoadingDialog().i()) {
            activity.getLoadingDialog().e()
        }
        ToastUtil.showText(activity.getToastContext(), o.toString())
    }
}
