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

/**
 * Draws each month cell: a small dot near the cell bottom, a stroke ring around today's date and
 * the day number in a paint picked by state.
 */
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
        // Dot sizes are converted from dp once here, so they are ready before any cell is drawn.
        dotOffset = ScreenUtil.dp2px(context, 3.0F);
        dotRadius = ScreenUtil.dp2px(context, 2.0F);
    }

    @Override
    public void i(int w, int h) {

    }

    @Override
    public void j() {
        // Integer arithmetic, left to right, so the division by 5 truncates first: min 100 gives
        // 100/5*2*8/10 = 32, and min 53 gives 10*2*8/10 = 16.
        circleRadius = Math.min(z,y)/5*2*8/10;
        todayPaint.setStyle(Paint.Style.STROKE);
        todayPaint.setColor(ContextCompat.getColor(getContext(),R.color.theme_color));
        todayPaint.setAntiAlias(true);
        todayPaint.setStrokeWidth(ScreenUtil.dp2px(getContext(), 1.0F));
        q.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void k(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + z / 2;
        int cy = y + this.y / 2;
        // The parameter y shadows the field. this.y is the field, so the dot sits dotOffset above
        // the bottom of this cell row.
        canvas.drawCircle(x + z / 2, y + this.y - dotOffset, dotRadius, dotPaint);
    }

    @Override
    public boolean l(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + z / 2, y + this.y / 2, circleRadius, r);
        return false;
    }

    @Override
    public void m(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = y + A;
        int cx = x + z / 2;
        //今天
        String selectTime = TimeUtil.timestampFormatString(calendar.b(), "yyyy-MM-dd");
        String nowTime = TimeUtil.timestampFormatString(System.currentTimeMillis(), "yyyy-MM-dd");
        if(selectTime.equals(nowTime)) {
            // The ring is centred 2 * dotOffset above the text baseline, not at the cell centre.
            // With a 3dp offset that is 6dp above the baseline.
            canvas.drawCircle(cx, baseLine - dotOffset * 2, circleRadius, todayPaint);
        }
        if(isSelected){
            //选中
            canvas.drawText(String.valueOf(calendar.l), cx, baseLine , t);
        }else if(hasScheme){
            //标注
            s.setColor(ContextCompat.getColor(getContext(),R.color.com_color_333333));
            // n takes priority and picks u. Otherwise m picks s, and anything else falls back to
            // l.
            canvas.drawText(String.valueOf(calendar.l), cx, baseLine, calendar.n ? u :
                    calendar.m ? s : l);

        }else {
            canvas.drawText(String.valueOf(calendar.l), cx, baseLine, calendar.n ? u :
                    calendar.m ? k : l);
        }

    }
}
