package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Stand-in for CalendarView's BaseView (not served): the paints and cell sizes a month or week view
 * draws its days with, and the tap that selects a day. Subclasses lay the days out.
 */
public abstract class BaseView extends View {
    /**
     * These colors, the 14sp text size and the 48dp row height are fixed here. The library's
     * BaseView takes its paint colors, text sizes and item height from the CalendarView's layout
     * attributes.
     */
    protected Paint mCurMonthTextPaint = text(0xFF333333);
    protected Paint mOtherMonthTextPaint = text(0xFFAAAAAA);
    protected Paint mSchemeTextPaint = text(0xFF333333);
    protected Paint mSelectTextPaint = text(Color.WHITE);
    protected Paint mCurDayTextPaint = text(0xFFFC7C33);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarView owner;
    List<Calendar> items;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setColor(0xFF2F9BFF);
        mSchemePaint.setColor(0xFFFC7C33);
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    private Paint text(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    protected void onPreviewHook() {
    }

    abstract int columns();

    boolean hasScheme(Calendar calendar) {
        return owner.schemes.containsKey(calendar.toString());
    }

    void measureItems() {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (m.ascent + m.descent) / 2;
        onPreviewHook();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = items == null ? 1 : (items.size() + 6) / 7;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows * mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && items != null && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < items.size()) {
                owner.select(items.get(index), true);
            }
        }
        return true;
    }
}
