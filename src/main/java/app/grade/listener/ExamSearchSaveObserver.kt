package app.grade.listener

import androidx.lifecycle.Observer
import com.solrivan.grade.ExamSearchStudentActivity
import com.solrivan.utils.ToastUtil

class ExamSearchSaveObserver(private val activity: ExamSearchStudentActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.apply {
            // The cast throws unless the value is a Boolean.
            val status = t as Boolean
            if (loadingDialog.isShowing) {
                loadingDialog.onDismiss()
            }
            // Only true is told as saved, clears the list and reruns the search with the current
            // text.
            if (status) {
                ToastUtil.showText(content, "成绩保存成功")
                topicList.clear()
                viewModel.searchStudentScores(binding7.searchInput.text.toString(), topicId)
            }
        }
    }
}
