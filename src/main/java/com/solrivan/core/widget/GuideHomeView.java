/*
 * Draws one rounded-rectangle stroke whose size comes from the view's height. It is placed either
 * at an anchor location or at coordinates worked out from insets. The attribute constructor reads
 * the insets, sizes and corner radius. onLayout fills in the ring size and any missing width,
 * height or left inset from the laid-out size. onDraw hands the chosen coordinates to drawRing,
 * which strokes with a lazily built paint whose width, like the ring, is the height divided by
 * ratio.
 */
package com.solrivan.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.base.AttrIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class GuideHomeView extends View {

	public final float ratio;
	public float ringSize;
	public float ringRadius;

	public float leftInset;
	public float topInset;
	public float rightInset;
	public float bottomInset;
	public float widthSize;
	public float heightSize;
	public float cornerRadius;

	public int[] anchorLocation;

	{
		// Every size derived as height / ratio is twice the height. For example, a height of 40
		// gives ringSize 80 and ringRadius 40.
		ratio = 0.5f;
		cornerRadius = 10;
	}

	public final Lazy roundRectPaintLazy = LazyKt.lazy(new RoundRectPaintFactory(this));

	private Paint getRoundRectPaint() {
		return (Paint) roundRectPaintLazy.getValue();
	}

	public final void drawRing(Canvas canvas, float left, float top, float right, float bottom) {
		// Trace with ringRadius 40, ringSize 80, left 0, top 0, right 100, bottom 50: the rect is
		// (60, 10, 140, 90). That is a ringSize square centred on (right, bottom). Non-zero left
		// and top move only its far edges.
		RectF rectF = new RectF(-ringRadius + right, -ringRadius + bottom, left + ringSize - ringRadius + right, ringSize + top - ringRadius + bottom);
		if (canvas != null) {
			// The paint is fetched only when a canvas is present, so the lazy paint is first built
			// on a real draw.
			canvas.drawRoundRect(rectF, ringRadius + cornerRadius, ringRadius + cornerRadius, getRoundRectPaint());
		}
	}

	public GuideHomeView(Context context) {
		super(context);
	}

	public final void setAnchorLocation(int[] location) {
		Intrinsics.checkNotNullParameter(location, "location");
		// Only the first location is kept. Later calls are ignored, so the anchor cannot be moved
		// once set.
		if (anchorLocation == null) {
			anchorLocation = location;
			invalidate();
		}
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (anchorLocation != null) {
			// The anchor's first two elements are used as the ring centre, so the array needs at
			// least two entries.
			drawRing(canvas, leftInset, topInset, anchorLocation[0], anchorLocation[1]);
		} else {
			drawRing(canvas, leftInset, topInset, widthSize, heightSize);
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Computed only while ringSize is still zero, so a later height change does not resize the
		// ring.
		if (ringSize == 0f) {
			ringSize = getHeight() / ratio;
			ringRadius = getHeight() / ratio / 2;
		}
		if (heightSize == 0f && bottomInset != 0f) {
			// Example: height 200, topInset 20 and bottomInset 30 give heightSize 150.
			heightSize = getHeight() - topInset - bottomInset;
		}
		if (widthSize == 0f && rightInset != 0f) {
			widthSize = getWidth() - leftInset - rightInset;
		}
		if (widthSize != 0f && rightInset == 0f) {
			// rightInset is zero here, so the width is pinned from the right edge. Example: width
			// 300 and widthSize 120 give leftInset 180.
			leftInset = getWidth() - widthSize - rightInset;
		}
	}

	public GuideHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.secondaryAttrs);
			Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttributes(attrs, R.styleable.GuideHomeView)");
			// Each attribute index feeds one field. cornerRadius falls back to the same 10 as the
			// initializer.
			leftInset = typedArray.getDimension(6, 0f);
			topInset = typedArray.getDimension(1, 0f);
			rightInset = typedArray.getDimension(4, 0f);
			bottomInset = typedArray.getDimension(0, 0f);
			widthSize = typedArray.getDimension(2, 0f);
			heightSize = typedArray.getDimension(5, 0f);
			cornerRadius = typedArray.getDimension(3, 10f);
			typedArray.recycle();
		}
	}
}
