/*
 * Collects the values of the adapter's checked states into a JSON array. With the activity's
 * beanId as classId and that array as studentIds, it shows the loading dialog and starts an
 * AddStudentToGradeJob on the view model's scope using the IO dispatcher.
 */
package app.grade.listener

import android.view.View
import androidx.core.util.valueIterator
import androidx.lifecycle.viewModelScope
import app.grade.viewmodel.AddStudentToGradeJob
import com.hyphenate.easeui.R
import com.solrivan.grade.GradeAddStudentActivity
import com.solrivan.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.HashMap

class GradeAddStudentSubmitClickListener(private val activity: GradeAddStudentActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Null when the activity has no adapter; otherwise holds each value of checkedStates in
        // the sparse array's iteration order.
        val jsonArray = activity.adapter?.let { adapter ->
            JSONArray().apply {
                for (checkValue in adapter.checkedStates.valueIterator()) {
                    put(checkValue)
                }
            }
        }
        // An empty array shows the choose-student hint. A null array passes this test but is
        // stopped by the check below, so nothing happens.
        if (jsonArray == null || jsonArray.length() != 0) {
            val classId = activity.beanId
            if (classId != null && jsonArray != null) {
                activity.loadingDialog.showPopupWindow()
                val model = activity.model
                val params = HashMap<String, Any>()
                params["classId"] = classId
                params["studentIds"] = jsonArray
                // The job runs inside viewModelScope, so it is cancelled when the view model is
                // cleared.
                model.viewModelScope.launch(Dispatchers.IO) { AddStudentToGradeJob(params, model).execute() }
            }
        } else ToastUtil.showText(activity, R.string.hint_choice_student)
    }
}
