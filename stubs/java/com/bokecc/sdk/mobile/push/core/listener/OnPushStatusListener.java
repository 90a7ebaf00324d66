package com.bokecc.sdk.mobile.push.core.listener;

/** Stand-in for the CC push SDK's stream start callback (closed SDK, not served); called on the main thread. */
public interface OnPushStatusListener {
    void onSuccessed();

    void onFailed(String reason);
}
