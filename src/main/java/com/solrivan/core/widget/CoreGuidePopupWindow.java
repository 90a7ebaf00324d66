package com.solrivan.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * Full-screen overlay that shows the given guide view; the caller closes it with dismiss().
 */
public class CoreGuidePopupWindow extends BasePopupWindow {

    public CoreGuidePopupWindow(Context context, View content) {
        super(context, MATCH_PARENT, MATCH_PARENT);
        setContentView(content);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }
}
