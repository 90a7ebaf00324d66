/*
 * Opens an hour-and-minute picker for a course once a date has been chosen. It reads the
 * activity's date and time text, builds Android-PickerView options around the shared
 * TimeSelectCallback and a CourseTimePickerBinder for the custom layout, and stores the picker in
 * activity.dialogHelper before showing it.
 */
package app.grade.listener

import android.view.View
import com.solrivan.grade.GradeCourseCreateActivity
import com.solrivan.utils.InputMethodUtil
import com.solrivan.utils.ToastUtil
import java.util.Calendar

class GradeCourseCreateClickListener(private val activity: GradeCourseCreateActivity)  : View.OnClickListener {
    override fun onClick(view: View?) {
        //隐藏键盘
        InputMethodUtil.Hide(activity)
        // A date is required first: while dateText still shows the hint, only a prompt toast
        // appears and no picker opens.
        if (activity.binding.dateText.text.toString() == activity.getString(
                com.solrivan.teacher.R.string.hint_course_date)){
            ToastUtil.showText(activity,com.solrivan.teacher.R.string.hint_course_date_submit)
        }else{
            // These resource arrays supply the values for the hour and minute wheels.
            val hours = activity.resources.getIntArray(com.hyphenate.easeui.R.array.pick_hour).toList()
            val minutes = activity.resources.getIntArray(com.hyphenate.easeui.R.array.pick_minute).toList()
            //开始选择日期
            //定义初始时间
            val defaultDate = Calendar.getInstance()
            // If a time was picked before, the picker starts at it. dateText is split on "-" into
            // year, month and day, and timeText on ":" into hour and minute, so month 3 becomes
            // Calendar index 2 and "08:30" gives hour 8, minute 30. Otherwise the picker starts at
            // the current time.
            if (activity.binding.timeText.text.toString() != activity.getString(com.solrivan.teacher.R.string.start_time)){
                val dates = activity.binding.dateText.text.toString().split("-")
                val times = activity.binding.timeText.text.toString().split(":")
                defaultDate[Calendar.YEAR] = dates[0].toInt()
                defaultDate[Calendar.MONTH] = dates[1].toInt() - 1
                defaultDate[Calendar.DAY_OF_MONTH] = dates[2].toInt()
                defaultDate[Calendar.HOUR_OF_DAY] = times[0].toInt()
                defaultDate[Calendar.MINUTE]              = times[1].toInt()
                defaultDate[Calendar.SECOND]              = 0
            }
            //时间选择范围
            val dateStart = Calendar.getInstance()
            // Calendar months are zero-based, so the range starts at month index 1 (February) of
            // 2010 and ends at index 11 (December) of 2100.
            dateStart.set(2010, 1, 1)
            val dateEnd = Calendar.getInstance()
            dateEnd.set(2100, 11, 31)
            //开始选择时间
            val options = com.bigkoo.pickerview.configure.PickerOptions(2)
            options.context = activity
            options.timeSelectListener = TimeSelectCallback.INSTANCE
            // The flags follow year, month, day, hour, minute, second, so only the hour and minute
            // wheels are shown.
            options.type = booleanArrayOf(false,false,false,true,true,false)
            options.date = defaultDate
            options.hours = hours
            options.minutes = minutes
            options.startDate = dateStart
            options.endDate = dateEnd
            val binder = CourseTimePickerBinder(activity)
            // The custom pop_date_choice layout is set up through the binder passed as
            // customListener.
            options.layoutRes = com.hyphenate.easeui.R.layout.pop_date_choice
            options.customListener = binder
            options.isCenterLabel = false
            options.label_year = ""
            options.label_month = ""
            options.label_day = ""
            options.label_hours = "时"
            options.label_minutes = "分"
            options.label_seconds = ""
            //构建弹窗
            activity.dialogHelper = com.bigkoo.pickerview.view.TimePickerView(options)
            activity.dialogHelper?.show(activity.binding.timeText)
        }
    }
}
