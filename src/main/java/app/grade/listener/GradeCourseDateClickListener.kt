/*
 * Opens an hour-and-minute picker for a course's end time, but only after a course date has been
 * chosen. The hour and minute choices come from resource arrays. The picker starts at the chosen
 * date plus the end time already entered, or at the current time if none was entered. The chosen
 * time goes to EndTimeSelectListener.instance, and the picker is stored in activity.dialogHelper
 * and shown against the end-time text view.
 */
package app.grade.listener

import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.solrivan.grade.GradeCourseCreateActivity
import com.solrivan.teacher.R
import com.solrivan.utils.ToastUtil
import java.util.Calendar

class GradeCourseDateClickListener(private val activity: GradeCourseCreateActivity) : View.OnClickListener {
    companion object {
        private const val ZERO = 0
    }

    override fun onClick(v: View?) {
        val binding = activity.binding
        // If the date text still equals its hint, no date was picked, so only a toast is shown and
        // no picker opens.
        if (binding.dateText.text.toString() == activity.getString(R.string.hint_course_date)) {
            ToastUtil.showText(activity, R.string.hint_course_date_submit)
        } else {
            val hourRes = activity.resources
                    .getIntArray(com.hyphenate.easeui.R.array.pick_hour)
            val hourList = hourRes.toList()
            val minuteRes = activity.resources
                    .getIntArray(com.hyphenate.easeui.R.array.pick_minute)
            val minuteList = minuteRes.toList()
            val endCalendar = Calendar.getInstance()
            //若结束时间未选择，默认显示当前时间
            if (binding.endTimeText.text.toString() != activity.getString(R.string.end_time)) {
                val dateStr = binding.dateText.text.toString().split("-")
                val endTime = binding.endTimeText.text.toString().split(":")
                // Expects the date as three dash-separated numbers and the time as two
                // colon-separated numbers. Calendar months start at zero, so a month part of 3
                // becomes index 2. Seconds are set to zero. A non-numeric part throws
                // NumberFormatException, and a text with too few parts throws
                // IndexOutOfBoundsException.
                endCalendar.set(dateStr[ZERO].toInt(), dateStr[1].toInt() - 1,
                        dateStr[2].toInt(), endTime[ZERO].toInt(),
                        endTime[1].toInt(), ZERO)
            }
            //时间选择器 ，自定义布局
            val startDate = Calendar.getInstance()
            // Calendar months are zero-based, so this lower bound is 1 February 2010, while the
            // upper bound below is 31 December 2100.
            startDate.set(2010, 1, 1)
            val endDate = Calendar.getInstance()
            endDate.set(2100, 11, 31)
            val options = PickerOptions(2)
            options.context = activity
            options.timeSelectListener = EndTimeSelectListener.instance
            // Of the six year, month, day, hour, minute and second columns, only hour and minute
            // are shown, which is why only their labels are non-empty below.
            options.type = booleanArrayOf(false, false, false, true, true, false)
            options.hours = hourList
            options.minutes = minuteList
            options.date = endCalendar
            options.startDate = startDate
            options.endDate = endDate
            // The custom pop_date_choice layout is bound through this callback, which receives the
            // activity.
            val listener = CourseCreateClickCallback(activity)
            options.layoutRes = com.hyphenate.easeui.R.layout.pop_date_choice
            options.customListener = listener
            options.isCenterLabel = false
            options.label_year = ""
            options.label_month = ""
            options.label_day = ""
            options.label_hours = "时"
            options.label_minutes = "分"
            options.label_seconds = ""
            val timePicker = TimePickerView(options)
            activity.dialogHelper = timePicker
            timePicker.show(binding.endTimeText)
        }
    }
}
