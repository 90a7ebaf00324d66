// Stand-in for EaseIMKit's EaseChatPrimaryMenuListener (ease-im-kit): the input bar's buttons and text field.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface EaseChatPrimaryMenuListener {
    void onSendBtnClicked(String content);

    void onTyping(CharSequence s, int start, int before, int count);

    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

    void onToggleVoiceBtnClicked();

    void onToggleTextBtnClicked();

    void onToggleExtendClicked(boolean extend);

    void onToggleEmojiconClicked(boolean extend);

    void onEditTextClicked();

    void onEditTextHasFocus(boolean hasFocus);
}
