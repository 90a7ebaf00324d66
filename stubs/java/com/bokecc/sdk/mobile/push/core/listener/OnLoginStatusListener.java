package com.bokecc.sdk.mobile.push.core.listener;

import com.bokecc.sdk.mobile.push.exception.DWPushException;

/** Stand-in for the CC push SDK's login callback (closed SDK, not served); called on the main thread. */
public interface OnLoginStatusListener {
    void successed();

    void failed(DWPushException e);
}
