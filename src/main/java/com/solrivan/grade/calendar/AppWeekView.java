/*
 * Draws the single-row week strip in the same style as the month grid: a scheme dot at the cell
 * bottom, a filled circle for the selected day, a stroked ring around today, and the day number.
 * Unlike the month view, every paint and size is set in onPreviewHook, so they are rebuilt on each
 * preview pass. Positions use no row offset because the library passes only x.
 */
package com.solrivan.grade.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.WeekView;
import com.hyphenate.easeui.R;
import com.solrivan.utils.ScreenUtil;
import com.solrivan.utils.TimeUtil;

public class AppWeekView extends WeekView {

    public Paint dotPaint = new Paint();
    public Paint todayPaint = new Paint();

    public int circleRadius;

    public int dotOffset ;
    public float dotRadius;
    @Override
    public void onPreviewHook() {
        // Same truncating formula as the month view. A 90 px minimum gives 90/5=18, then 36, 288
        // and finally 28 px.
        circleRadius = Math.min(mItemWidth,mItemHeight)/5*2*8/10;
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setColor(ContextCompat.getColor(getContext(),R.color.theme_color));
        todayPaint.setAntiAlias(true);
        todayPaint.setStrokeWidth(ScreenUtil.dp2px(getContext(), 1.0F));
        dotOffset = ScreenUtil.dp2px(getContext(), 3.0F);
        dotRadius = ScreenUtil.dp2px(getContext(), 2.0F);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_FC7C33));
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The dot centre sits dotOffset (3dp) above the bottom of the strip, centred across the
        // cell.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - dotOffset, dotRadius, dotPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cy = mItemHeight / 2;
        canvas.drawCircle(x + mItemWidth / 2, cy, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The baseline is mTextBaseLine with no offset added, since there is only one row.
        final float baseLine = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        //今天
        String selectTime = TimeUtil.timestampFormatString(calendar.getTimeInMillis(), "yyyy-MM-dd");
        String nowTime = TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd");
        if(selectTime.equals(nowTime)) {
            // Here the today ring is centred on the cell, the same centre onDrawSelected uses,
            // while the month view lifts it toward the baseline.
            canvas.drawCircle(cx, cy, circleRadius, todayPaint);
        }
        if(isSelected){
            //选中
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine , mSelectTextPaint);
        }else if(hasScheme){
            //标注
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    mSchemeTextPaint);

        }else {
            // Like the scheme branch, this branch has no other-month paint, so every non-today day
            // uses the current-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    mCurMonthTextPaint);
        }
    }

    /**
     * Only calls super. The dot and ring paints stay unconfigured until onPreviewHook runs.
     */
    public AppWeekView(Context context) {
        super(context);
    }
}
