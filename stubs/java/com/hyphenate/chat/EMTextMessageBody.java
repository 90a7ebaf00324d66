// Stand-in for the Easemob IM SDK's EMTextMessageBody (hyphenate-chat): a text (emoji included).
package com.hyphenate.chat;

import com.google.gson.JsonObject;

public class EMTextMessageBody extends EMMessageBody {
    private final String text;

    public EMTextMessageBody(String text) {
        this.text = text;
    }

    public String getMessage() {
        return text;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("text", text);
        return json;
    }
}
