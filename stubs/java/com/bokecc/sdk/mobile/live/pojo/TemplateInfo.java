package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** Stand-in for the CC live SDK's room template (closed SDK, not served): the room's layout type. */
public class TemplateInfo {
    private final String type;

    public TemplateInfo(JSONObject template) {
        type = template.optString("type");
    }

    public String getType() {
        return type;
    }
}
