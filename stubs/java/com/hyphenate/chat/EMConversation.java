// Stand-in for the Easemob IM SDK's EMConversation (hyphenate-chat): the messages of one chat as the current
// user sees them. The stand-in server is its store: what any member sent, less what this user deleted.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final EMConversationType type;
    private List<EMMessage> messages;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    /** The messages, oldest first; loaded from the server on first use. */
    public synchronized List<EMMessage> getAllMessages() {
        if (messages == null) {
            reload();
        }
        return new ArrayList<>(messages);
    }

    /** Reads the messages from the server again; those still being sent stay at the end. */
    public void reload() {
        List<EMMessage> fresh = new ArrayList<>();
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", id);
        try {
            for (JsonElement e : EMClient.call("im/messages", body).getAsJsonArray()) {
                fresh.add(EMMessage.fromJson(e.getAsJsonObject()));
            }
        } catch (EMClient.Failure e) {
            if (messages != null) {
                return;
            }
        }
        synchronized (this) {
            if (messages != null) {
                for (EMMessage m : messages) {
                    if (m.status() != EMMessage.Status.SUCCESS) {
                        fresh.add(m);
                    }
                }
            }
            messages = fresh;
        }
    }

    synchronized void appendMessage(EMMessage message) {
        getAllMessages();
        messages.add(message);
    }

    /** Text messages holding the keywords, at or before (UP) or after (DOWN) the time, at most maxCount of them. */
    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from, EMSearchDirection direction) {
        List<EMMessage> hits = new ArrayList<>();
        for (EMMessage m : getAllMessages()) {
            if (m.getBody() instanceof EMTextMessageBody && ((EMTextMessageBody) m.getBody()).getMessage().contains(keywords)
                    && (from == null || from.equals(m.getFrom()))
                    && (direction == EMSearchDirection.UP ? m.getMsgTime() <= timeStamp : m.getMsgTime() >= timeStamp)) {
                hits.add(m);
            }
        }
        return direction == EMSearchDirection.UP ? hits.subList(Math.max(0, hits.size() - maxCount), hits.size())
                : hits.subList(0, Math.min(maxCount, hits.size()));
    }

    /** Deletes the message for this user. */
    public void removeMessage(String msgId) {
        JsonObject body = new JsonObject();
        body.addProperty("conversationId", id);
        body.addProperty("msgId", msgId);
        try {
            EMClient.call("im/deleteMessage", body);
        } catch (EMClient.Failure e) {
            return;
        }
        synchronized (this) {
            if (messages != null) {
                messages.removeIf(m -> m.getMsgId().equals(msgId));
            }
        }
    }
}
