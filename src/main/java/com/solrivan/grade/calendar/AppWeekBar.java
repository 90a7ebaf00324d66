/*
 * Shows the seven weekday labels above the calendar and highlights the column of the chosen date.
 * onWeekStartChange rotates the label array for the week-start mode. onDateSelected uses the same
 * rotation to map a date to a child index and keeps it in selectedIndex, so the next call can
 * clear it.
 */
package com.solrivan.grade.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.WeekBar;
import com.solrivan.teacher.R;

public class AppWeekBar extends WeekBar {

    /**
     * Child index currently highlighted. It starts at 0, so the first onDateSelected clears child
     * 0.
     */
    public int selectedIndex;

    public AppWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.app_week_bar, this, true);
        setBackgroundResource(com.hyphenate.easeui.R.drawable.bg_calendar_corner_16);
    }

    /**
     * @param calendar calendar日历
     * @param curWeek  周一开始或者周日开始
     */
    @Override
    public void onDateSelected(Calendar calendar, int curWeek, boolean isClick) {
        View child = getChildAt(selectedIndex);
        child.setSelected(false);
        // week runs from 1 to 7. With curWeek 2, week 1 goes to index 6 and week 4 to index 2. In
        // the final branch, week 7 goes to 0 and week 3 stays 3. The method expects seven
        // children.
        int week = calendar.getWeek() + 1;
        int index = 0;

        if (curWeek == 1) {
            index = week - 1;
        } else if (curWeek == 2) {
            if (week == 1) {
                index = 6;
            } else {
                index = week - 2;
            }
        } else {
            if (week == 7) {
                index = 0;
            } else {
                index = week;
            }
        }
        child = getChildAt(index);
        child.setSelected(true);
        selectedIndex = index;
    }

    /**
     * @param currentWeekStart 周几为第一天
     */
    @Override
    public void onWeekStartChange(int currentWeekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            String[] stringArray = getContext().getResources().getStringArray(com.hyphenate.easeui.R.array.week_string_array);
            // Mode 1 uses the array in order. Mode 2 shifts it left and moves element 0 to the
            // end. Any other mode shifts it right with element 6 first, matching the index mapping
            // in onDateSelected.
            if (currentWeekStart == 1) {
                tv.setText(stringArray[i]);
            } else if (currentWeekStart == 2) {
                if (i == 6) {
                    tv.setText(stringArray[0]);
                } else {
                    tv.setText(stringArray[i + 1]);
                }
            } else {
                if (i == 0) {
                    tv.setText(stringArray[6]);
                } else {
                    tv.setText(stringArray[i - 1]);
                }
            }
        }
    }

}
