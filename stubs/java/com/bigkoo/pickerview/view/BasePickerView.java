package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's BasePickerView (not served): the picker's layout shown over the
 * bottom of the activity's content, and removed again by dismiss().
 */
public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final ViewGroup contentContainer;
    protected View clickView;
    private ViewGroup decorView;

    public BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        FrameLayout frame = new FrameLayout(options.context);
        frame.setClickable(true);
        LayoutInflater.from(options.context).inflate(options.layoutRes, frame, true);
        this.contentContainer = frame;
    }

    public void show(View v) {
        this.clickView = v;
        if (isShowing()) {
            return;
        }
        decorView = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        decorView.addView(contentContainer, params);
    }

    /**
     * Removes the layout at once, with no exit animation, unlike Android-PickerView, whose dismiss
     * can animate the picker out first.
     */
    public void dismiss() {
        if (decorView != null) {
            decorView.removeView(contentContainer);
        }
    }

    public boolean isShowing() {
        return contentContainer.getParent() != null;
    }
}
