package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** Stand-in for the CC live SDK's publish state (closed SDK, not served): whether the host is streaming. */
public class PublishInfo {
    private final boolean publishing;

    public PublishInfo(JSONObject publish) {
        publishing = publish.optBoolean("publishing");
    }

    public boolean isPublishing() {
        return publishing;
    }
}
