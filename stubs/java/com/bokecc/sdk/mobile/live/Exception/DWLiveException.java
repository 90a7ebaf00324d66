package com.bokecc.sdk.mobile.live.Exception;

/** Stand-in for the CC live SDK's exception (closed SDK, not served): the server's message. */
public class DWLiveException extends Exception {
    public DWLiveException(String message) {
        super(message);
    }
}
