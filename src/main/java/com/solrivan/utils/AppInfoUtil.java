package com.solrivan.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's version and the device description sent at login.
 */
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The device as the login's deviceInfo header names it, e.g. "Google-Pixel". */
    public static String getAppDeviceId() {
        return Build.BRAND + "-" + Build.MODEL;
    }

    /** 1 when version1 is newer than version2 ("1.5.12" vs "1.5.9"), -1 when older, 0 when equal. */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1.replaceAll("[^0-9.]", "").split("\\.");
        String[] b = version2.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }
}
