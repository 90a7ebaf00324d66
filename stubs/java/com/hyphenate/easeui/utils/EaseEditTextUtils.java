// Stand-in for EaseIMKit's EaseEditTextUtils (ease-im-kit): fitting a search hit into a row and marking the
// keyword.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class EaseEditTextUtils {
    /** The text as is when it fits the width; else from a little before the keyword on, after "...". */
    public static String ellipsizeString(TextView textView, String content, String keyword, int width) {
        int at = keyword == null ? -1 : content.indexOf(keyword);
        if (width <= 0 || at <= 0 || textView.getPaint().measureText(content) <= width) {
            return content;
        }
        int from = at;
        while (from > 0 && textView.getPaint().measureText("..." + content.substring(from - 1, at + keyword.length())) <= width / 2f) {
            from--;
        }
        return from == 0 ? content : "..." + content.substring(from);
    }

    /** The text with each keyword coloured; null when the keyword is not in it. */
    public static SpannableStringBuilder highLightKeyword(Context context, String text, String keyword) {
        if (keyword == null || keyword.isEmpty() || !text.contains(keyword)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int at = text.indexOf(keyword); at >= 0; at = text.indexOf(keyword, at + keyword.length())) {
            builder.setSpan(new ForegroundColorSpan(Color.rgb(0x2E, 0x7D, 0xF6)), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
