/*
 * Writes a picked date into one exam row as its start or end time, formatted to the minute, then
 * redraws only that row.
 */
package app.grade.listener

import android.view.View
import com.solrivan.grade.TeacherCreateExamActivity
import com.solrivan.teacher.R
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import java.util.Date
import com.bigkoo.pickerview.listener.OnTimeSelectListener

class ExamTimePickerCallback(private val pickerType:Int,private val activity:TeacherCreateExamActivity,private val position:Int):OnTimeSelectListener{
    override fun onTimeSelect(date: Date, v: View?) {
        when (pickerType) {
            // Picker type 1 sets the start time; any other type is handled as the end-time picker.
            1 -> activity.examItems[position].startTime = TimeUtil.FormatTime(date.time, "yyyy-MM-dd HH:mm")
            else -> {
                // The end must not come before the start; an equal timestamp is accepted. An
                // earlier end shows an error and keeps the old value.
                if (TimeUtil.getTimeStampByText(activity.examItems[position].startTime) <= date.time) {
                    activity.examItems[position].endTime = TimeUtil.FormatTime(date.time, "yyyy-MM-dd HH:mm")
                } else {
                    ToastUtil.showText(activity, R.string.hint_choice_time_error)
                }
            }
        }
        activity.adapter.notifyItemChanged(position)
    }
}
