// Stand-in for the Easemob IM SDK's EMFileMessageBody (hyphenate-chat): a file sent with a message. The file
// travels to the stand-in server inside the message, which keeps it and gives back its URL.
package com.hyphenate.chat;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public abstract class EMFileMessageBody extends EMMessageBody {
    String localUrl;
    String remoteUrl;

    EMFileMessageBody(File file) {
        localUrl = file.getAbsolutePath();
    }

    EMFileMessageBody(JsonObject json) {
        remoteUrl = json.get("remoteUrl").getAsString();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (remoteUrl != null) {
            json.addProperty("remoteUrl", remoteUrl);
        } else {
            json.addProperty("fileName", new File(localUrl).getName());
            try {
                json.addProperty("data", Base64.encodeToString(Files.readAllBytes(new File(localUrl).toPath()), Base64.NO_WRAP));
            } catch (IOException e) {
                throw new IllegalStateException("can't read " + localUrl, e);
            }
        }
        return json;
    }
}
