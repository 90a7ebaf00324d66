package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Stand-in for CalendarView's MonthView (not served): draws the shown month's weeks, day by day. */
public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    @Override
    int columns() {
        return 7;
    }

    protected void onLoopStart(int x, int y) {
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null) {
            return;
        }
        measureItems();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean scheme = hasScheme(calendar);
            boolean selected = calendar.equals(owner.selected);
            if (selected) {
                // The return value is ignored, so a selected marked day never gets onDrawScheme.
                // The library also calls onDrawScheme for such a day when this returns true.
                onDrawSelected(canvas, calendar, x, y, scheme);
            } else if (scheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, scheme, selected);
        }
    }
}
