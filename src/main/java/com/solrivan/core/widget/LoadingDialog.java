package com.solrivan.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

import com.scwang.smart.drawable.ProgressDrawable;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup that shows a light-grey spinning drawable while it is open.
 */
public class LoadingDialog extends BasePopupWindow {

    public ProgressDrawable loadingDrawable;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        ImageView imageView = contentView.findViewById(R.id.iv_loading);

        // A new drawable is created each time the content view is set up, and it starts animating
        // at once.
        loadingDrawable = new ProgressDrawable();
        loadingDrawable.setColor(Color.LTGRAY);
        imageView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
    }

    @Override
    public void onShowing() {
        super.onShowing();
        loadingDrawable.start();
    }


    @Override
    public void dismiss() {
        // Stops the animation started in onViewCreated before the base dismiss() runs. It relies
        // on onViewCreated having assigned loadingDrawable.
        loadingDrawable.stop();
        super.dismiss();
    }

    /**
     * Callers hide the spinner with onDismiss(), the dismiss callback: it closes the popup when it
     * is still showing.
     */
    @Override
    public void onDismiss() {
        if (isShowing()) {
            dismiss();
        }
        super.onDismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.common_loading);
    }
}
