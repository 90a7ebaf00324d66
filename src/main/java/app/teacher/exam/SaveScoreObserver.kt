/*
 * Observes a score-save result; on true it toasts success, notifies the optional callback, clears
 * local responses and reloads the topic detail.
 */
package app.teacher.exam

import androidx.lifecycle.Observer
import com.solrivan.utils.ToastUtil

internal class SaveScoreObserver(private val owner: TopicResponseFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        if (it as Boolean) {
            ToastUtil.showText(owner.requireContext(), "保存成绩成功")
            (owner.loadingCallback)?.invoke(it)
            // Responses are cleared before the reload so the reloaded detail is not mixed with old
            // entries.
            owner.responses.clear()
            owner.viewModel.loadTopicDetail(owner.topicId, owner.schoolId)
        }
    }
}
