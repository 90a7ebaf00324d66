// Stand-in for the Easemob IM SDK's EMCustomMessageBody (hyphenate-chat): an event name with text parameters
// (the app's course and work cards).
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    EMCustomMessageBody(JsonObject json) {
        event = json.get("event").getAsString();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("params").entrySet()) {
            params.put(e.getKey(), e.getValue().getAsString());
        }
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("event", event);
        JsonObject p = new JsonObject();
        params.forEach(p::addProperty);
        json.add("params", p);
        return json;
    }
}
