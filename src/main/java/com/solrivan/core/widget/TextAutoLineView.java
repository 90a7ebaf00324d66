/*
 * Lays children out left to right and wraps to a new row when the width runs out. onMeasure
 * measures each visible child at its natural size and counts rows, capped by rows. It sets the
 * height as the row count times the current child's height. onLayout repeats the wrapping with the
 * measured sizes and places each child. The row height comes from each child, so the layout stacks
 * cleanly only for equal-height children.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class TextAutoLineView extends ViewGroup {

	/**
	 * Stores the limit minus one, and -1 means unlimited. setRows(3) stores 2, allowing rows 0 to
	 * 2.
	 */
	public int rows = -1;

	public TextAutoLineView(Context context) {
		super(context);
	}

	public final int getRows() {
		return rows;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int childCount = getChildCount();
		int availableWidth = right - left;
		if (childCount > 0) {
			int index = 0;
			int lineRight = 0;
			int row = 0;
			while (true) {
				int next = index + 1;
				View view = getChildAt(index);
				// Children that are GONE take no space.
				if (view.getVisibility() != 8) {
					int measuredWidth = view.getMeasuredWidth();
					int measuredHeight = view.getMeasuredHeight();
					lineRight += measuredWidth;
					int lineBottom = row * measuredHeight + measuredHeight;
					// 超出宽度时换行
					if (lineRight > availableWidth) {
						row++;
						lineBottom = row * measuredHeight + measuredHeight;
						lineRight = measuredWidth;
					}
					view.layout(lineRight - measuredWidth, lineBottom - measuredHeight, lineRight, lineBottom);
					view.measure(measuredWidth, measuredHeight);
				}
				if (next >= childCount) {
					return;
				}
				index = next;
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = MeasureSpec.getSize(widthMeasureSpec);
		int childCount = getChildCount();
		int totalHeight = 0;
		int lineWidth = 0;
		int row = 0;
		for (int index = 0; index < childCount; index++) {
			View view = getChildAt(index);
			if (view.getVisibility() != 8) {
				// Zero specs are UNSPECIFIED with size 0, so each child takes its natural size.
				view.measure(0, 0);
				int measuredWidth = view.getMeasuredWidth();
				int measuredHeight = view.getMeasuredHeight();
				lineWidth += measuredWidth;
				totalHeight = row * measuredHeight + measuredHeight;
				if (lineWidth > size) {
					// rows 为 -1 时不限制行数
					if (rows == -1 || rows > row) {
						row++;
					}
					lineWidth = measuredWidth;
					totalHeight = row * measuredHeight + measuredHeight;
				}
			}
		}
		// The width is the spec size whatever the spec mode.
		setMeasuredDimension(size, totalHeight);
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
	}

	public final void setRows(int i) {
		// Converts the caller's row count into the internal last-row index. For example, 1 stores
		// 0, a single row.
		this.rows = i - 1;
	}

	public TextAutoLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
