package com.bokecc.sdk.mobile.push.chat.exception;

/** Stand-in for the CC push SDK's refusal of a chat message (closed SDK, not served). */
public class ChatMsgIllegalException extends Exception {
    private final String msg;

    public ChatMsgIllegalException(String msg) {
        super(msg);
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
