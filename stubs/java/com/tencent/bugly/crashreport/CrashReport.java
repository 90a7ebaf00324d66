package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Bugly's crash reporter, a vendor service that can't be had here (the served AAR
 * sends to its vendor's server at start): crashes stay with the platform's own handler, so there is
 * nothing to start and no channel to tag reports with.
 */
public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }

    public static void setAppChannel(Context context, String channel) {
    }
}
