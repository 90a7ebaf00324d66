package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Stand-in for wheelview's WheelView (not served): shows the current value and its label; turning
 * the wheel is setCurrentItem. The drawn, flung wheel is a renderer and is left out.
 */
public class WheelView extends TextView {
    private WheelAdapter adapter;
    private String label;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        show();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setLabel(String label) {
        this.label = label;
        show();
    }

    public void setCurrentItem(int currentItem) {
        // a wheel stops at its ends
        this.currentItem = adapter == null ? currentItem : Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        show();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void show() {
        if (adapter != null && adapter.getItemsCount() > 0) {
            setText(adapter.getItem(Math.min(currentItem, adapter.getItemsCount() - 1)) + (label == null ? "" : label));
        }
    }
}
