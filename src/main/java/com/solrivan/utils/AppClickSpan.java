package com.solrivan.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link inside a text: coloured, not underlined; the caller's subclass says what a tap does.
 */
public class AppClickSpan extends ClickableSpan {
    public final Context context;
    public final int color;

    public AppClickSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
    }
}
