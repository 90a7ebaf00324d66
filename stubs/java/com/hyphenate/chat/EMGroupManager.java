// Stand-in for the Easemob IM SDK's EMGroupManager (hyphenate-chat): the group announcement, kept by the
// stand-in server.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

public class EMGroupManager {
    public void asyncFetchGroupAnnouncement(String groupId, EMValueCallBack<String> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        EMClient.IO.execute(() -> {
            try {
                JsonElement text = EMClient.call("im/announcement", body);
                callback.onSuccess(text.isJsonNull() ? "" : text.getAsString());
            } catch (EMClient.Failure e) {
                callback.onError(e.code, e.getMessage());
            }
        });
    }

    public void asyncUpdateGroupAnnouncement(String groupId, String announcement, EMCallBack callback) {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        body.addProperty("announcement", announcement);
        EMClient.IO.execute(() -> {
            try {
                EMClient.call("im/updateAnnouncement", body);
                callback.onSuccess();
            } catch (EMClient.Failure e) {
                callback.onError(e.code, e.getMessage());
            }
        });
    }
}
