// Stand-in for EaseIMKit's EaseChatInputMenu (ease-im-kit): the input bar with its emoji panel and extend menu
// below it, built in code.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseChatInputMenu extends LinearLayout {
    static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83C\uDF39"};
    private final EaseChatPrimaryMenu primaryMenu;
    private final LinearLayout emojiPanel;
    private final EaseChatExtendMenu extendMenu;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenu(context);
        addView(primaryMenu);
        emojiPanel = new LinearLayout(context);
        emojiPanel.setId(com.hyphenate.easeui.R.id.emoji_panel);
        for (String emoji : EMOJI) {
            TextView face = new TextView(context);
            face.setText(emoji);
            face.setTextSize(24);
            face.setOnClickListener(v -> {
                EditText edit = primaryMenu.getEditText();
                edit.getText().insert(Math.max(0, edit.getSelectionStart()), emoji);
            });
            emojiPanel.addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        emojiPanel.setVisibility(GONE);
        addView(emojiPanel);
        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu);
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public EaseChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }

    public void showExtendMenu(boolean show) {
        emojiPanel.setVisibility(GONE);
        extendMenu.setVisibility(show ? VISIBLE : GONE);
    }

    public void showEmojiconMenu(boolean show) {
        extendMenu.setVisibility(GONE);
        emojiPanel.setVisibility(show ? VISIBLE : GONE);
    }

    void closePanels() {
        emojiPanel.setVisibility(GONE);
        extendMenu.setVisibility(GONE);
    }
}
