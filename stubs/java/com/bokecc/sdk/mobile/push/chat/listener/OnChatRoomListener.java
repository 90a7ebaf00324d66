package com.bokecc.sdk.mobile.push.chat.listener;

/** Stand-in for the CC push SDK's room callback (closed SDK, not served); called on the main thread. */
public interface OnChatRoomListener {
    void onRoomUserCountUpdate(int count);
}
