package app.teacher.exam

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

internal class SaveScoreObserver(private val owner: TopicResponseFragment) : Observer<Any> {
    override fun onChanged(it: Any?) {
        // The toast comes before the check, so it also appears when the value is false.
        ToastUtil.showText(owner.requireContext(), "保存成绩成功")
        if (it as Boolean) {
            (owner.loadingCallback)?.invoke(it)
            owner.responses.clear()
            owner.viewModel.loadTopicDetail(owner.topicId, owner.schoolId)
        }
    }
}
