package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** Stand-in for the CC live SDK's viewer data (closed SDK, not served), read from the login answer. */
public class Viewer {
    private final String id;
    private final String name;

    public Viewer(JSONObject viewer) {
        id = viewer.optString("id");
        name = viewer.optString("name");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
