// Stand-in for EaseIMKit's EaseDateUtils (ease-im-kit): a message time, with the date when it is not today.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EaseDateUtils {
    public static String getTimestampString(Context context, Date date) {
        String pattern = DateUtils.isToday(date.getTime()) ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
