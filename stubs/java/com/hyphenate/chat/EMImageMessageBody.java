// Stand-in for the Easemob IM SDK's EMImageMessageBody (hyphenate-chat): a picture.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    EMImageMessageBody(JsonObject json) {
        super(json);
    }
}
