/*
 * Reacts to a day picked in the course calendar. It asks the activity to load that month's courses
 * and shows the year and a two-digit month in the header. It then has the embedded course fragment
 * load the courses of the picked day only.
 */
package app.grade.listener;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.solrivan.grade.TeacherCourse1Activity;
import com.solrivan.utils.TimeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherCourse1CalendarListener implements CalendarView.OnCalendarSelectListener {

    public final TeacherCourse1Activity activity;

    public TeacherCourse1CalendarListener(TeacherCourse1Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        TeacherCourse1Activity activity = this.activity;
		{
            int DEFAULT_VALUE = TeacherCourse1Activity.DEFAULT_VALUE;
            activity.loadCourses(calendar.getYear(), calendar.getMonth());
            String calenderTime = TimeUtil.timestampFormatString(calendar.getTimeInMillis(), "yyyy-MM-dd");
            activity.getBinding().yearText.setText("/" + calendar.getYear());
            TextView monthText = activity.getBinding().monthText;
            // Months up to 9 get a leading zero: month 3 shows "03", while months 10 and 11 show
            // "10" and "11".
            monthText.setText((calendar.getMonth() > 9) ? String.valueOf(calendar.getMonth()) : "0" + calendar.getMonth());
            TeacherCourseFragment courseFragment = activity.getCourseFragment();
            Intrinsics.checkNotNullExpressionValue(calenderTime, "calenderTime");
            String beanId = activity.getBeanId();
            // The same date is sent as both start and end, which limits the query to one day; a
            // null bean id is sent as an empty string.
            courseFragment.loadCourses(calenderTime, calenderTime, beanId == null ? "" : beanId);
        }
    }

    /**
     * Selections outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }
}
