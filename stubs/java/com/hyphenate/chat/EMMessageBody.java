// Stand-in for the Easemob IM SDK's EMMessageBody (hyphenate-chat): the content of a message.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

public abstract class EMMessageBody {
    abstract JsonObject toJson();

    static EMMessageBody fromJson(EMMessage.Type type, JsonObject json) {
        switch (type) {
            case TXT:
                return new EMTextMessageBody(json.get("text").getAsString());
            case IMAGE:
                return new EMImageMessageBody(json);
            case VOICE:
                return new EMVoiceMessageBody(json);
            default:
                return new EMCustomMessageBody(json);
        }
    }
}
