package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Stand-in for CalendarView's WeekView (not served): draws the selected day's week. */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    @Override
    int columns() {
        return 7;
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null) {
            return;
        }
        measureItems();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i * mItemWidth;
            boolean scheme = hasScheme(calendar);
            boolean selected = calendar.equals(owner.selected);
            if (selected) {
                // The return value is ignored here. The library also calls onDrawScheme for a
                // selected marked day when this returns true.
                onDrawSelected(canvas, calendar, x, scheme);
            } else if (scheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, scheme, selected);
        }
    }
}
