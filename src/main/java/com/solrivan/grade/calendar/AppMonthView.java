/*
 * Draws each day cell of a month grid for the CalendarView library. Days with a scheme get a
 * filled dot, the selected day gets a filled circle, today gets a stroked ring, and the day number
 * is drawn in a paint chosen by the cell's state. The constructor prepares the dot paint, and
 * onPreviewHook sizes the circle from the cell size. The library then calls onDrawSelected,
 * onDrawScheme and onDrawText for each cell, and all three share circleRadius, dotOffset and
 * dotRadius.
 */
package com.solrivan.grade.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.MonthView;
import com.hyphenate.easeui.R;
import com.solrivan.utils.ScreenUtil;
import com.solrivan.utils.TimeUtil;

public class AppMonthView extends MonthView {
    public Paint dotPaint = new Paint();
    public Paint todayPaint = new Paint();
    public int circleRadius;

    public int dotOffset ;
    public float dotRadius;

    public AppMonthView(Context context){
        super(context);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.color_FC7C33));
        dotOffset = ScreenUtil.dp2px(context, 3.0F);
        dotRadius = ScreenUtil.dp2px(context, 2.0F);
    }

    @Override
    public void onLoopStart(int w, int h) {

    }

    @Override
    public void onPreviewHook() {
        // Integer math truncates at each step. For a 100 by 120 px cell: 100/5=20, then *2=40,
        // *8=320, /10=32 px. It lives here because it depends on mItemWidth and mItemHeight.
        circleRadius = Math.min(mItemWidth,mItemHeight)/5*2*8/10;
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setColor(ContextCompat.getColor(getContext(),R.color.theme_color));
        todayPaint.setAntiAlias(true);
        todayPaint.setStrokeWidth(ScreenUtil.dp2px(getContext(), 1.0F));
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + this.mItemHeight / 2;
        // The parameter y shadows the field. this.mItemHeight is the field, so the dot sits dotOffset above
        // the bottom of this cell row.
        canvas.drawCircle(x + mItemWidth / 2, y + this.mItemHeight - dotOffset, dotRadius, dotPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + this.mItemHeight / 2, circleRadius, mSelectedPaint);
        // Returning false tells the base class not to go on and draw the scheme dot for a selected
        // day.
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        //今天
        String selectTime = TimeUtil.timestampFormatString(calendar.getTimeInMillis(), "yyyy-MM-dd");
        String nowTime = TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd");
        if(selectTime.equals(nowTime)) {
            // The ring is centred 2×dotOffset (6dp) above the text baseline rather than at the
            // cell centre.
            canvas.drawCircle(cx, baseLine - dotOffset * 2, circleRadius, todayPaint);
        }
        if(isSelected){
            //选中
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine , mSelectTextPaint);
        }else if(hasScheme){
            //标注
            mSchemeTextPaint.setColor(ContextCompat.getColor(getContext(),R.color.com_color_333333));
            // The current day takes priority (mCurDayTextPaint); otherwise the current month's paint, else
            // mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }
}
