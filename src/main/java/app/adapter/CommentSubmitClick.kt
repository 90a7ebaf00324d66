/*
 * Checks the score typed into a user-score row and, if it is valid, passes the model id, score
 * text, comment and the image stored at this position in the adapter's scores to the adapter's
 * save listener; otherwise it shows a toast.
 */
package app.adapter

import android.view.View
import com.solrivan.common.bean.ExamUserScoreResponsesModel
import com.solrivan.utils.ToastUtil

class CommentSubmitClick(
    private val holder: UserScoreAdapter.UserScoreViewHolder,
    private val model: ExamUserScoreResponsesModel,
    private val adapter: UserScoreAdapter,
    private val position: Int,
) : (View) -> Unit {

    override fun invoke(v: View) {
        val comment = holder.binding.editComment.text
        val score = holder.binding.editScore.text.toString()
        if (score.isEmpty()) {
            ToastUtil.showText(v.context, "评价分数不能为空")
        } else if ((score.toDoubleOrNull() ?: 0.0) > 0 && score.toDouble() <= model.fullScore.toDouble()) {
            //操作提交回调
            adapter.onEvaluateSaveListener?.invoke(
                model.id!!,
                score,
                comment.toString(),
                adapter.scores[position].img
            )
        } else {
            ToastUtil.showText(
                v.context,
                "成绩必须在大于0分小于${model.fullScore}分"
            )
        }
    }
}
