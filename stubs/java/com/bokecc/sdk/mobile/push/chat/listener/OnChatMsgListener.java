package com.bokecc.sdk.mobile.push.chat.listener;

import com.bokecc.sdk.mobile.push.chat.model.ChatUser;

/** Stand-in for the CC push SDK's chat callback (closed SDK, not served); called on the main thread. */
public interface OnChatMsgListener {
    void onReceivedPublic(ChatUser from, String msg, String time);

    void onReceivedPrivate(ChatUser from, ChatUser to, String msg, String time);
}
