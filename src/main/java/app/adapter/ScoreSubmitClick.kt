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
        // The names are crossed: titleOfContent holds the score field and titleOfScore holds the
        // comment field.
        val titleOfContent = holder.binding.editScore.text.toString()
        val titleOfScore = holder.binding.editComment.text.toString()
        // The score must be above 0 and at most adapter.position, which acts as the maximum. For
        // example, with 10, a score of 10 passes and 0 fails.
        if (titleOfContent.isNotEmpty() && (titleOfContent.toDoubleOrNull() ?: 0.0) > 0) {
            if (titleOfContent.toDouble() <= adapter.position) {
                //操作提交回调
                adapter.onEvaluateSaveListener?.invoke(
                    bean.id,
                    titleOfContent,
                    titleOfScore,
                    bean.img
                )
            } else {
                ToastUtil.showText(
                    v.context,
                    "成绩必须在大于0分小于${adapter.position}分"
                )
            }
        } else {
            ToastUtil.showText(
                v.context,
                "成绩必须在大于0分小于${adapter.position}分"
            )
        }
    }
}
