package com.bokecc.dwlivedemo.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.base2.BackKeyListener;

/**
 * Stand-in for the CC live demo module's popup base (com.bokecc.dwlivedemo, not served): a
 * full-screen PopupWindow around the content view a subclass makes; cancelable lets a touch
 * outside close it.
 */
public abstract class BasePopupWindow {
    public final Context context;
    public final PopupWindow popupWindow;
    public boolean cancelable;

    protected BasePopupWindow(Context context) {
        this.context = context;
        View content = onCreateContentView();
        content.setFocusableInTouchMode(true);
        content.setOnKeyListener(new BackKeyListener(this));
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    protected abstract View onCreateContentView();

    public void show(View anchor) {
        popupWindow.setOutsideTouchable(cancelable);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
