package com.bokecc.sdk.mobile.push.exception;

/** Stand-in for the CC push SDK's exception (closed SDK, not served): the server's message. */
public class DWPushException extends Exception {
    public DWPushException(String message) {
        super(message);
    }
}
