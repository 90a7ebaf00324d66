// Stand-in for the Easemob IM SDK's EMUserInfoManager (hyphenate-chat): publishes the user's nickname and
// avatar to the stand-in server, which shows them on the user's messages.
package com.hyphenate.chat;

import com.google.gson.JsonObject;
import com.hyphenate.EMValueCallBack;

public class EMUserInfoManager {
    public void updateOwnInfo(EMUserInfo info, EMValueCallBack<String> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("nickName", info.getNickName());
        body.addProperty("avatarUrl", info.getAvatarUrl());
        EMClient.IO.execute(() -> {
            try {
                EMClient.call("im/updateOwnInfo", body);
                if (callback != null) {
                    callback.onSuccess(body.toString());
                }
            } catch (EMClient.Failure e) {
                if (callback != null) {
                    callback.onError(e.code, e.getMessage());
                }
            }
        });
    }
}
