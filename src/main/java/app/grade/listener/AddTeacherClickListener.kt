/*
 * Turns the teachers ticked in the activity's adapter into a JSON array of their ids. When at
 * least one is picked and the class id is known, it shows the loading dialog and sends the
 * add-teacher request from the view model's scope on the IO dispatcher. The outcome of that
 * request is handled outside this listener.
 */
package app.grade.listener

import android.view.View
import androidx.core.util.valueIterator
import androidx.lifecycle.viewModelScope
import com.hyphenate.easeui.R
import com.solrivan.grade.GradeAddTeacherActivity
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import living.ui.toJsonFormBody
import app.grade.viewmodel.AddGradeTeacherJob

// GradeAddTeacherActivity：处理班级添加教师的确认按钮
class AddTeacherClickListener(
    private val activity: GradeAddTeacherActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val array = activity.adapter?.run {
            JSONArray().apply {
                // selectedItems is walked by value in key order, so ticking positions 3 and 0 that
                // hold ids 42 and 11 still gives [11, 42].
                selectedItems.valueIterator().forEach {
                    put(it.id)
                }
            }
        }
        val count = array?.length()
        if (count == null || count != 0) {
            val beanId = activity.beanId
            if (beanId != null && array != null) {
                activity.loadingDialog.showPopupWindow()
                with(activity.viewModel) {
                    val body = hashMapOf<String, Any>("classId" to beanId, "teacherIds" to array).toJsonFormBody()
                    viewModelScope.launch(Dispatchers.IO) { AddGradeTeacherJob(this@with, body).execute() }
                }
            }
        } else {
            ToastUtil.showText(activity, R.string.hint_choice_teacher)
        }
    }
}
