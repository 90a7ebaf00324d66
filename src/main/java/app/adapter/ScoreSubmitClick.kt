/*
 * Validates the score entered in an evaluation row against the adapter's full score. When the
 * score passes, it sends the bean's id and images with the score and comment text to the adapter's
 * save listener, and any failure shows the same range toast.
 */
package app.adapter

import android.view.View
import com.solrivan.common.bean.ExamTopicStudentResponsesBean
import com.solrivan.utils.ToastUtil

class ScoreSubmitClick(
    private val holder: EvaluateSingleScoreAdapter.EvaluateViewHolder,
    private val adapter: EvaluateSingleScoreAdapter,
    private val bean: ExamTopicStudentResponsesBean,
) : (View) -> Unit {

    override fun invoke(v: View) {
        val score = holder.binding.editScore.text.toString()
        val comment = holder.binding.editComment.text.toString()
        // The score must be above 0 and at most adapter.fullScore. For example, with 10, a score of
        // 10 passes and 0 fails.
        if (score.isNotEmpty() && (score.toDoubleOrNull() ?: 0.0) > 0) {
            if (score.toDouble() <= adapter.fullScore) {
                //操作提交回调
                adapter.onEvaluateSaveListener?.invoke(
                    bean.id,
                    score,
                    comment,
                    bean.img
                )
            } else {
                ToastUtil.showText(
                    v.context,
                    "成绩必须在大于0分小于${adapter.fullScore}分"
                )
            }
        } else {
            ToastUtil.showText(
                v.context,
                "成绩必须在大于0分小于${adapter.fullScore}分"
            )
        }
    }
}
