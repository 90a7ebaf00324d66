package app.module.chat.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.solrivan.teacher.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The live chat's emoji: each is written in the text as an 8-character code "[em2_NN]" and shown
 * as its picture. The grid shows emojiIcons; its last cell is the delete key.
 */
public final class EmojiUtil {
    public static final int[] emojiIcons = {
            R.drawable.em2_01, R.drawable.em2_02, R.drawable.em2_03,
            R.drawable.em2_04, R.drawable.em2_05, R.drawable.em2_06,
            R.drawable.push_emoji_delete
    };
    public static final String[] emojiCodes = {
            "[em2_01]", "[em2_02]", "[em2_03]", "[em2_04]", "[em2_05]", "[em2_06]"
    };
    public static final Pattern emojiPattern = Pattern.compile("\\[em2_\\d{2}\\]");

    private EmojiUtil() {
    }

    /** Puts each known code's picture over it, sized to the text. */
    public static void parseEmoji(Context context, Spannable text) {
        Matcher matcher = emojiPattern.matcher(text);
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        while (matcher.find()) {
            for (int i = 0; i < emojiCodes.length; i++) {
                if (emojiCodes[i].equals(matcher.group())) {
                    Drawable drawable = ContextCompat.getDrawable(context, emojiIcons[i]);
                    drawable.setBounds(0, 0, size, size);
                    text.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }
}
