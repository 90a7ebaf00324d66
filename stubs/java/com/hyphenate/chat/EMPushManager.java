// Stand-in for the Easemob IM SDK's EMPushManager (hyphenate-chat): the groups a user takes no notifications
// from, kept by the stand-in server (there is no push service here to send them).
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class EMPushManager {
    /** noPush true turns the groups' notifications off, false turns them on. */
    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws Exception {
        JsonArray ids = new JsonArray();
        groupIds.forEach(ids::add);
        JsonObject body = new JsonObject();
        body.add("groupIds", ids);
        body.addProperty("noPush", noPush);
        EMClient.call("im/updatePushServiceForGroup", body);
    }

    public List<String> getNoPushGroups() {
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement id : EMClient.call("im/noPushGroups", new JsonObject()).getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } catch (EMClient.Failure ignored) {
            // none known
        }
        return ids;
    }
}
