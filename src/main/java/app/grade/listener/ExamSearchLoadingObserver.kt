/*
 * Closes the exam search loading dialog if it is still open, then shows each emitted value as a
 * toast.
 */
package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.ExamSearchStudentActivity
import com.solrivan.utils.ToastUtil

class ExamSearchLoadingObserver(private val activity: ExamSearchStudentActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            if (loadingDialog.isShowing) {
                loadingDialog.onDismiss()
            }
            // toString turns a null emission into the text "null", so it is still shown.
            ToastUtil.showText(content, t.toString())
        }
    }
}
