/*
 * Sends the typed invite code as a JSON join-grade request through the view model's joinGradeTask
 * extension, after checking that the code is not empty.
 */
package app.grade.listener

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solrivan.grade.TeacherJoinGradeActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.launch
import living.ui.toJsonRequestBody
import app.grade.viewmodel.joinGradeTask

class TeacherJoinGradeClickListener(
    private val activity: TeacherJoinGradeActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Empty input shows a hint toast and returns before the loading dialog appears.
        if (activity.binding12.recommendCodeInput.text.toString().isEmpty()) {
            ToastUtil.showText(activity, R.string.hint_recommend_grade_code)
            return
        }
        activity.loadingDialog.showPopupWindow()
        val viewModel = activity.viewModel
        // The code is sent as entered, without trimming, so surrounding spaces reach the server.
        val code = activity.binding12.recommendCodeInput.text.toString()
        val requestParams = HashMap<String, Any>()
        requestParams["inviteCode"] = code
        val requestBody = toJsonRequestBody(requestParams)
        // Unlike the exam listener, no dispatcher is given, so the coroutine starts on
        // viewModelScope's default main dispatcher.
        viewModel.viewModelScope.launch {
            viewModel.joinGradeTask(requestBody)
        }
    }

}
