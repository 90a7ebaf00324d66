// Stand-in for EaseIMKit's OnAddMsgAttrsBeforeSendEvent (ease-im-kit): the owner may add attributes to a message
// the chat screen sends.
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;

public interface OnAddMsgAttrsBeforeSendEvent {
    void addMsgAttrsBeforeSend(EMMessage message);
}
