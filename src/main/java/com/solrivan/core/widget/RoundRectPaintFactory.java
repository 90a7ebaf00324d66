/*
 * Builds the paint for GuideHomeView's lazy field. invoke creates an anti-aliased stroke paint in
 * a fixed translucent colour. Its stroke width is the view's height divided by ratio, read at the
 * moment invoke runs. super(0) declares the lambda's zero arity.
 */
package com.solrivan.core.widget;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoundRectPaintFactory extends Lambda implements Function0 {

    public final GuideHomeView view;

    public RoundRectPaintFactory(GuideHomeView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#80000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // Example: height 40 and ratio 0.5 give an 80 px stroke. A height of 0 gives width 0,
        // which Android draws as a hairline.
        paint.setStrokeWidth(view.getHeight() / view.ratio);
        return paint;
    }
}
