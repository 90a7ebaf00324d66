package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for CalendarView's WeekBar (not served): the row of weekday names over the days. */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }
}
