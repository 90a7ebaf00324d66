/*
 * Submits a text comment on a student's work. Blank input gets a hint toast. Otherwise the comment
 * dialog closes, and when the record id is known, the loading dialog shows and the comment job
 * runs on the IO dispatcher from the view model's scope.
 */
package app.grade.listener

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.grade.StudentWorkCommentActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.toJsonRequestBody
import app.databinding.CommentDialogBinding
import app.grade.viewmodel.SubmitTextCommentJob

// StudentWorkCommentActivity：处理学生作品评论输入和提交

class WorkCommentClickListener(
    private val bindingText: CommentDialogBinding,
    private val textDialog: CoreBottomPopupWindow,
    private val activity: StudentWorkCommentActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        //     内容：实现 View.OnClickListener，用于提交文本评论。
        if (bindingText.etComment.text.trim().isNotEmpty()) {
      //     目的：验证评论输入和 recordId，提交评论，显示加载动画。
            textDialog.dismiss()
            activity.beanId?.let {
                activity.loadingDialog.showPopupWindow()
                with(activity.viewModel) {
                    // The comment is sent trimmed, so "  nice work " goes out as "nice work".
                    val comment = bindingText.etComment.text.toString().trim()
                    val body = hashMapOf("recordId" to it, "comment" to comment).toJsonRequestBody()
                    viewModelScope.launch(Dispatchers.IO) { SubmitTextCommentJob(this@with, body).execute() }
                }
            }
        } else {
            ToastUtil.showText(activity, R.string.hint_comment_text)
        }

    }

}
