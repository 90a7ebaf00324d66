/*
 * Opens the second date picker, code 2, for an exam item only after its start time is set;
 * otherwise it shows the empty-start-time hint.
 */
package app.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.solrivan.common.bean.ExamItem
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil

class ExamTimeClick(
    private val item: ExamItem,
    private val holder: ExamItemAdapter,
    private val position: Int,
) : (View) -> Unit {

    override fun invoke(v: View) {
        val startTime = item.startTime
        if (startTime.isNullOrEmpty()) {
            ToastUtil.showText(v.context, R.string.hint_empty_exam_time_start)
        } else {
            // The cast requires the clicked view to be an AppCompatTextView.
            holder.listener?.onDateClicked(v as AppCompatTextView, 2, position)
        }
    }
}
