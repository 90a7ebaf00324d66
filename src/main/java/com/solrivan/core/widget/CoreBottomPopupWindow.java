package com.solrivan.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup that shows the given view along the bottom of the screen.
 */
public class CoreBottomPopupWindow extends BasePopupWindow {

    public CoreBottomPopupWindow(Context context, View content) {
        super(context, MATCH_PARENT, WRAP_CONTENT);
        setContentView(content);
        setPopupGravity(Gravity.BOTTOM);
    }
}
