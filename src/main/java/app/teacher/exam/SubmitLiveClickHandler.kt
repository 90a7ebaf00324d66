/*
 * Handles the submit click in CourseStudentFragment's work popup. It requires a chosen work type,
 * a non-empty course class id and a selected photo URL, then builds a JSON body from the class id,
 * course id, type, URL and student id. The upload runs through WorkAddLoader on the IO dispatcher
 * inside the view model's scope.
 */
package app.teacher.exam

import android.view.View
import androidx.lifecycle.viewModelScope
import com.solrivan.core.widget.CoreGuidePopupWindow
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import living.ui.toJsonRequestBody
import app.midato.WorkAddLoader
import java.util.HashMap

internal class SubmitLiveClickHandler(private val owner: CourseStudentFragment, private val classId: String, private val studentId: String, private val popupWindow: CoreGuidePopupWindow) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Without a type id the prompt is shown and the popup stays open so the user can choose
        // one.
        if (owner.workTypes[owner.selectedIndex].id == null) {
            ToastUtil.showText(owner.requireContext(), "请选择环节")
        } else {
            // If the course or its classId is missing, nothing is sent and the popup simply
            // closes.
            if (!owner.course?.classId.isNullOrEmpty()) {
                if (owner.coverUrl.isNotEmpty()) {
                    val viewModel = owner.viewModel
                    // courseId is force-unwrapped, so a null courseId throws here.
                    val liveId = owner.course?.courseId!!
                    val map = HashMap<String, Any?>()
                    // The classId sent comes from the constructor argument, not from the course
                    // checked above.
                    map["classId"] = classId
                    map["liveId"] = liveId
                    map["type"] = owner.workTypes[owner.selectedIndex].id
                    map["url"] = owner.coverUrl
                    map["studentId"] = studentId
                    val body = map.toJsonRequestBody()
                    // Launching in viewModelScope ties the request to the view model, so it is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        WorkAddLoader(viewModel, body).load()
                    }
                } else {
                    ToastUtil.showText(owner.requireContext(), "请选择照片")
                }
            }
            // Reached whenever a type is chosen, so a missing photo also closes the popup after
            // its prompt.
            popupWindow.dismiss()
        }
    }
}
