package com.bokecc.sdk.mobile.push;

import android.content.Context;

/**
 * Stand-in for the CC push SDK's engine (closed SDK, not served): init keeps the application
 * context (the log directory lives under it); getInstance is null until then.
 */
public final class DWPushEngine {
    private static DWPushEngine instance;
    private final Context context;

    private DWPushEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DWPushEngine getInstance() {
        return instance;
    }

    public static void init(Context context, boolean https, boolean log) {
        instance = new DWPushEngine(context);
    }

    public Context getContext() {
        return context;
    }
}
