// Stand-in for EaseIMKit's EaseChatExtendMenuItemClickListener (ease-im-kit): a tap on an extend-menu item.
package com.hyphenate.easeui.modules.chat.interfaces;

import android.view.View;

public interface EaseChatExtendMenuItemClickListener {
    void onChatExtendMenuItemClick(int itemId, View view);
}
