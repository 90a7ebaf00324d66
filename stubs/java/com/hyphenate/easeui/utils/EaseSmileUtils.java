// Stand-in for EaseIMKit's EaseSmileUtils (ease-im-kit): the stand-in's emoji are Unicode characters, so a
// text shows as it is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
