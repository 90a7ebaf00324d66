// Stand-in for EaseIMKit's OnChatLayoutListener (ease-im-kit): what the chat screen tells its owner.
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;

public interface OnChatLayoutListener {
    /** True when the owner handled the tap. */
    boolean onBubbleClick(EMMessage message);

    void onChatError(int code, String errorMsg);

    void onOtherTyping(String action);
}
