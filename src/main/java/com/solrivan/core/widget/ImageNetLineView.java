/*
 * Draws a full-screen grid of dashed lines, with every fifth vertical and horizontal line drawn
 * solid in the accent paint. The constructor reads the colours, column count and line width from
 * styled attributes and converts the width from dp to px. It then derives an even spacing from the
 * real screen width and the number of rows that fit the real screen height, and builds both
 * paints. draw() only reuses these values, and nothing shown recomputes them after construction.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.AttrIds;

import com.solrivan.utils.ScreenUtil;

public class ImageNetLineView extends View {

    public int gridColor = 0x66FFFFFF;
    public int accentColor = 0xFFFC7C33;
    public int columnCount = 14;
    public int rowCount = 0;
    public int lineWidth = 1;
    public int lineSpacing = 0;

    public int screenWidth;
    public int screenHeight;

    public Paint gridPaint;
    public Paint accentPaint;

    public ImageNetLineView(Context context) {
        this(context, null);
    }

    public ImageNetLineView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.tertiaryAttrs, 0, 0);
        gridColor = typedArray.getColor(0, gridColor);
        accentColor = typedArray.getColor(1, accentColor);
        columnCount = typedArray.getInteger(3, columnCount);
        lineWidth = typedArray.getInteger(2, lineWidth);
        typedArray.recycle();
        // The width is read as a dp integer, then converted. The spacing that follows splits the
        // leftover width into columnCount + 1 equal gaps. Example: a real width of 1080, a 3 px
        // line and 14 columns give (1080 - 42) / 15 = 69 after integer division.
        lineWidth = ScreenUtil.dp2px(getContext(), lineWidth);

        //计算垂直线的间距
        lineSpacing = (ScreenUtil.getRealScreenWidth(getContext()) - (lineWidth * columnCount)) / (columnCount + 1);

        screenHeight = ScreenUtil.getRealScreenHeight(getContext());
        screenWidth = ScreenUtil.getScreenWidth(getContext());

        //计算是否可以整除
        if (screenHeight % lineSpacing == 0) {
            // When the height divides evenly, there is one row fewer than the number of spacings.
            rowCount = screenHeight / lineSpacing - 1;
        } else {
            // Example: height 2340 and spacing 69 give multiple 33 and a remainder of 63.
            // Subtracting the line widths (33 * 3 = 99) leaves -36.
            int multiple = screenHeight / lineSpacing;
            int lastHeight = screenHeight - lineSpacing * multiple;
            //减去线宽占用的高度
            lastHeight -= multiple * lineWidth;

            // -36 in the example is less than one spacing, so rowCount becomes 32. Only a
            // remainder of at least one spacing adds a row.
            if (lastHeight < lineSpacing) {
                rowCount = multiple - 1;
            } else {
                rowCount = multiple + 1;
            }

        }

        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(lineWidth);
        gridPaint.setColor(gridColor);
        // Grid lines alternate 4 px dashes and 4 px gaps. The accent paint has no effect, so it
        // draws solid lines.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        accentPaint = new Paint();
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setAntiAlias(true);
        accentPaint.setStrokeWidth(lineWidth);
        accentPaint.setColor(accentColor);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        //画垂直线
        for (int i = 0; i < columnCount; i++) {
            // Indices 4, 9, 14 and so on use the accent paint, marking every fifth line.
            if ((i + 1) % 5 == 0) {
                // Each line advances by lineWidth + lineSpacing. With spacing 69 and width 3,
                // lines fall at x = 69, 141, 213 and so on.
                canvas.drawLine(lineSpacing + i * (lineWidth + lineSpacing), 0, lineSpacing + i * (lineWidth + lineSpacing), screenHeight, accentPaint);
            } else {
                canvas.drawLine(lineSpacing + i * (lineWidth + lineSpacing), 0, lineSpacing + i * (lineWidth + lineSpacing), screenHeight, gridPaint);
            }
        }

        //画水平线
        for (int i = 0; i < rowCount; i++) {
            if ((i + 1) % 5 == 0) {
                // Rows use the same step as the columns, so the cells are square. They span
                // screenWidth, which comes from a different call than the real width used for the
                // spacing.
                canvas.drawLine(0, lineSpacing + i * (lineWidth + lineSpacing), screenWidth, lineSpacing + i * (lineWidth + lineSpacing), accentPaint);
            } else {
                canvas.drawLine(0, lineSpacing + i * (lineWidth + lineSpacing), screenWidth, lineSpacing + i * (lineWidth + lineSpacing), gridPaint);
            }
        }
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // No extra layout logic; the grid depends only on screen metrics.
        super.onLayout(changed, left, top, right, bottom);
    }

}
