package com.solrivan.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup that shows a light-grey spinning drawable while it is open.
 */
public class LoadingDialog extends BasePopupWindow {

    public c.s.a.a.b loadingDrawable;

    public LoadingDialog(Context context) {
        super(context);
        E(android.R.color.transparent);

    }

    @Override
    public void A(@NonNull View contentView) {
        ImageView imageView = contentView.findViewById(R.id.iv_loading);

        // A new drawable is created each time the content view is set up, and it starts animating
        // at once.
        loadingDrawable = new c.s.a.a.b();
        loadingDrawable.j.setColor(Color.LTGRAY);
        imageView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
    }


    @Override
    public void e() {
        // Stops the animation started in A before the base e() runs. It relies on A having
        // assigned loadingDrawable.
        loadingDrawable.stop();
        super.e();
    }

    @Override
    public View l() {
        return d(R.layout.common_loading);
    }
}
