package com.notchtools;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the notch/status-bar helper library (not served): colours the status bar and picks
 * dark or light status-bar icons.
 */
public final class StatusBarTool {
    private StatusBarTool() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
