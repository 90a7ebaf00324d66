// Stand-in for the Easemob IM SDK's EMVoiceMessageBody (hyphenate-chat): a recording and its length in seconds.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int timeLength) {
        super(voiceFile);
        length = timeLength;
    }

    EMVoiceMessageBody(JsonObject json) {
        super(json);
        length = json.get("length").getAsInt();
    }

    public int getLength() {
        return length;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = super.toJson();
        json.addProperty("length", length);
        return json;
    }
}
