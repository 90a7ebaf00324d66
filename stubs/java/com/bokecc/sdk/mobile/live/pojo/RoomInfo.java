package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** Stand-in for the CC live SDK's room data (closed SDK, not served), read from the login answer. */
public class RoomInfo {
    private final String id;
    private final String name;
    private final String desc;

    public RoomInfo(JSONObject room) {
        id = room.optString("id");
        name = room.optString("name");
        desc = room.optString("desc");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
