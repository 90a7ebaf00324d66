package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CalendarView (not served): the week bar and the month view named by the layout's
 * week_bar_view / month_view (and week_view) attributes, over the current month. A tapped day
 * becomes the selected one and goes to the select listener; today is selected at the start, and a
 * listener set later hears of it at once. Marked days come from setSchemeDate, keyed yyyyMMdd.
 * Paging to other months is left out.
 */
public class CalendarView extends FrameLayout {
    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected;
    private OnCalendarSelectListener selectListener;
    private final WeekBar weekBar;
    private final MonthView monthView;
    private final WeekView weekView;
    private final int weekStart;
    private final Calendar today = new Calendar();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, com.solrivan.teacher.R.styleable.CalendarView);
        String bar = a.getString(com.solrivan.teacher.R.styleable.CalendarView_week_bar_view);
        String month = a.getString(com.solrivan.teacher.R.styleable.CalendarView_month_view);
        String week = a.getString(com.solrivan.teacher.R.styleable.CalendarView_week_view);
        weekStart = a.getInt(com.solrivan.teacher.R.styleable.CalendarView_week_start_with, 1);
        a.recycle();
        weekBar = bar == null ? new WeekBar(context) : (WeekBar) create(bar, context);
        monthView = (MonthView) create(month, context);
        weekView = week == null ? null : (WeekView) create(week, context);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(weekBar);
        monthView.owner = this;
        monthView.items = month(today.getYear(), today.getMonth());
        column.addView(monthView);
        if (weekView != null) {
            weekView.owner = this;
            weekView.setVisibility(View.GONE);
            column.addView(weekView);
        }
        addView(column);
        weekBar.onWeekStartChange(weekStart);
        select(find(today), false);
    }

    private static View create(String className, Context context) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + className, e);
        }
    }

    /** The weeks that hold the month: whole rows, days of the months around it included. */
    private List<Calendar> month(int year, int month) {
        // This yields only the rows the month touches, four to six of them, where the library's
        // default month mode always shows six rows.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> days = new ArrayList<>();
        do {
            for (int i = 0; i < 7; i++) {
                Calendar day = new Calendar();
                day.setYear(c.get(java.util.Calendar.YEAR));
                day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
                day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
                day.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
                day.setCurrentMonth(day.getMonth() == month);
                day.setCurrentDay(day.equals(today));
                days.add(day);
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(java.util.Calendar.MONTH) == month - 1);
        return days;
    }

    private Calendar find(Calendar day) {
        for (Calendar c : monthView.items) {
            if (c.equals(day)) {
                return c;
            }
        }
        return day;
    }

    void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        if (weekView != null) {
            int index = monthView.items.indexOf(calendar) / 7 * 7;
            weekView.items = monthView.items.subList(index, index + 7);
            weekView.invalidate();
        }
        weekBar.onDateSelected(calendar, weekStart, isClick);
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
        if (listener != null && selected != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        schemes.putAll(schemeDates);
        monthView.invalidate();
        if (weekView != null) {
            weekView.invalidate();
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since it has no date range. The library calls it when a day
         * outside the CalendarView's min/max range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
