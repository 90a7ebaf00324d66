// Stand-in for the Easemob IM SDK's EMChatManager (hyphenate-chat): sends messages through the stand-in server
// and hands out the conversations.
package com.hyphenate.chat;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {
    final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    /** One sender thread: messages go out in the order they were sent, as the SDK delivers them. */
    private static final ExecutorService SEND = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-send");
        t.setDaemon(true);
        return t;
    });

    /** Sends on the sender thread; the message's status callback hears the result. */
    public void sendMessage(EMMessage message) {
        message.status = EMMessage.Status.INPROGRESS;
        EMConversation conversation = getConversation(message.conversationId(),
                EMConversation.EMConversationType.values()[message.getChatType().ordinal()], true);
        conversation.appendMessage(message);
        SEND.execute(() -> {
            try {
                message.sent(EMClient.call("im/send", message.toJson()).getAsJsonObject());
                if (message.statusCallback != null) {
                    message.statusCallback.onSuccess();
                }
            } catch (EMClient.Failure | RuntimeException e) {
                message.status = EMMessage.Status.FAIL;
                if (message.statusCallback != null) {
                    message.statusCallback.onError(e instanceof EMClient.Failure ? ((EMClient.Failure) e).code : 1, e.getMessage());
                }
            }
        });
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** Clears the chat for this user; its messages go too when deleteMessages is true. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", id);
        body.addProperty("deleteMessages", deleteMessages);
        try {
            EMClient.call("im/deleteConversation", body);
        } catch (EMClient.Failure e) {
            return false;
        }
        conversations.remove(id);
        return true;
    }
}
