/*
 * Hides or toggles the soft keyboard through the activity's InputMethodManager.
 */
package com.solrivan.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard.
 */
public final class InputMethodUtil {
    private InputMethodUtil() {
    }

    public static void Hide(Activity activity) {
        // Falls back to the decor view when nothing has focus, so there is still a window token to
        // hide from.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showOrHide(Activity activity) {
        // Shows the keyboard if hidden and hides it if shown. HIDE_NOT_ALWAYS keeps a keyboard
        // that was forced open.
        manager(activity).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private static InputMethodManager manager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
