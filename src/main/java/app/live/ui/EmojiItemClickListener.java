/*
 * Handles taps in the emoji grid of the push chat input. The last grid cell works as backspace: it
 * removes a whole emoji code when one ends exactly at the cursor, and otherwise one character. Any
 * other cell inserts that position's code at the cursor, renders the rebuilt text through
 * EmojiUtil.parseEmoji and moves the cursor past the insert.
 */
package app.live.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;

import com.bokecc.dwlivedemo.activity.PushActivity;

import app.helper.CommonHelper;
import app.module.chat.util.EmojiUtil;

public final class EmojiItemClickListener implements AdapterView.OnItemClickListener {

    public final PushActivity activity;

    public EmojiItemClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PushActivity activity = this.activity;

        // The last item deletes either a whole emoji code or a single character before the cursor
        if (position == EmojiUtil.emojiIcons.length - 1) {
            Editable text = activity.binding.pushChatContent.getText();
            if (text.length() > 0) {
                int start = activity.binding.pushChatContent.getSelectionStart();
                // With the cursor at position 0 there is nothing before it to delete.
                if (start != 0) {
                    String beforeCursor = text.toString().substring(0, start);
                    // An emoji code is taken to be 8 characters starting with "[em2_"; with fewer
                    // than 8 characters before the cursor, no code can end there.
                    if (beforeCursor.length() >= 8) {
                        int emojiStart = beforeCursor.lastIndexOf("[em2_");
                        // If no "[em2_" is found, emojiStart is -1 and emojiEnd is 7, which can
                        // never equal start here because start is at least 8. Example: cursor at
                        // 10 with "[em2_" at 2 gives emojiEnd 10, so characters 2 to 9 are checked
                        // against the pattern.
                        int emojiEnd = emojiStart + 8;
                        if (emojiEnd == start) {
                            if (EmojiUtil.emojiPattern.matcher(text.toString().substring(emojiStart, emojiEnd)).find()) {
                                // Here start - 8 equals emojiStart, so exactly the matched code is
                                // removed.
                                text.delete(start - 8, start);
                            } else {
                                text.delete(start - 1, start);
                            }
                        } else {
                            text.delete(start - 1, start);
                        }
                    } else {
                        text.delete(start - 1, start);
                    }
                }
            }
        } else {
            String emojiString = EmojiUtil.emojiCodes[position];
            int start = activity.binding.pushChatContent.getSelectionStart();
            String s = activity.binding.pushChatContent.getText().toString();
            // The prefix and suffix are plain Strings with no spans, so parseEmoji has to render
            // every code in the rebuilt text again.
            String contentPrefix = s.substring(0, start);
            String contentSuffix = s.substring(start, s.length());
            SpannableString spannableString = new SpannableString(CommonHelper.concat3(contentPrefix, emojiString, contentSuffix));
            EmojiUtil.parseEmoji(activity.getApplicationContext(), spannableString);
            activity.binding.pushChatContent.setText(spannableString);
            // Puts the cursor right after the inserted code, e.g. start 3 and an 8-character code
            // give 11.
            activity.binding.pushChatContent.setSelection(start + emojiString.length());
        }
    }
}
