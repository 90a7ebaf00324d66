// Stand-in for EaseIMKit's EaseChatPrimaryMenu (ease-im-kit): the input bar (voice toggle, text field or
// hold-to-talk button, emoji, more, send), built in code. Every tap goes to its listener.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.interfaces.EaseChatPrimaryMenuListener;

public class EaseChatPrimaryMenu extends LinearLayout {
    private final Button voiceToggle;
    private final EditText editText;
    private final Button speakButton;
    private final Button sendButton;
    private EaseChatPrimaryMenuListener listener;
    private boolean voiceMode;
    private boolean emojiOpen;
    private boolean extendOpen;

    /**
     * Only a Context constructor, so unlike EaseIMKit's bar it cannot be inflated from XML.
     */
    public EaseChatPrimaryMenu(Context context) {
        super(context);
        voiceToggle = button("语音", R.id.btn_set_mode_voice);
        voiceToggle.setOnClickListener(v -> {
            if (voiceMode) {
                listener.onToggleTextBtnClicked();
            } else {
                listener.onToggleVoiceBtnClicked();
            }
        });
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        editText.setOnClickListener(v -> listener.onEditTextClicked());
        editText.setOnFocusChangeListener((v, hasFocus) -> listener.onEditTextHasFocus(hasFocus));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTyping(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        speakButton = new Button(context);
        speakButton.setId(R.id.btn_press_to_speak);
        speakButton.setText("按住 说话");
        speakButton.setVisibility(GONE);
        addView(speakButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        speakButton.setOnTouchListener((v, event) -> listener.onPressToSpeakBtnTouch(v, event));
        button("\u263A", R.id.rl_face).setOnClickListener(v -> {
            emojiOpen = !emojiOpen;
            extendOpen = false;
            listener.onToggleEmojiconClicked(emojiOpen);
        });
        button("+", R.id.btn_more).setOnClickListener(v -> {
            extendOpen = !extendOpen;
            emojiOpen = false;
            listener.onToggleExtendClicked(extendOpen);
        });
        sendButton = button("发送", R.id.btn_send);
        sendButton.setOnClickListener(v -> listener.onSendBtnClicked(editText.getText().toString()));
    }

    private Button button(String text, int id) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setId(id);
        addView(b, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return b;
    }

    public EditText getEditText() {
        return editText;
    }

    /** Back to typing: the text field shows and the panels close. */
    public void showTextStatus() {
        setVoiceMode(false);
    }

    public void showVoiceStatus() {
        setVoiceMode(true);
    }

    private void setVoiceMode(boolean voice) {
        voiceMode = voice;
        emojiOpen = false;
        extendOpen = false;
        voiceToggle.setText(voice ? "键盘" : "语音");
        editText.setVisibility(voice ? GONE : VISIBLE);
        speakButton.setVisibility(voice ? VISIBLE : GONE);
        if (getParent() instanceof EaseChatInputMenu) {
            ((EaseChatInputMenu) getParent()).closePanels();
        }
    }

    public void setSendButtonBackground(Drawable background) {
        sendButton.setBackground(background);
    }

    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }
}
