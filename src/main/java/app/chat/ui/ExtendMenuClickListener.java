/*
 * Shared stateless handler for the chat extend menu that accepts item clicks and does nothing with
 * them, whatever item id or view arrives.
 */
package app.chat.ui;

import android.view.View;

import com.hyphenate.easeui.modules.chat.interfaces.EaseChatExtendMenuItemClickListener;

public final class ExtendMenuClickListener implements EaseChatExtendMenuItemClickListener {
    public static final ExtendMenuClickListener INSTANCE = new ExtendMenuClickListener();

    @Override // com.hyphenate.easeui.modules.chat.interfaces.EaseChatExtendMenuItemClickListener
    public final void onChatExtendMenuItemClick(int i, View view) {
        int i2 = ChatFragment.NONE;
    }
}
