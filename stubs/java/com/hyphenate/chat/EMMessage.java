// Stand-in for the Easemob IM SDK's EMMessage (hyphenate-chat): one message with its body and attributes. It
// travels to and from the stand-in server as JSON.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMCallBack;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private Direct direct = Direct.SEND;
    volatile Status status = Status.CREATE;
    String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    long msgTime = System.currentTimeMillis();
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private String nickName;
    volatile EMCallBack statusCallback;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.body = new EMTextMessageBody(content);
        message.to = to;
        return message;
    }

    /** Null when the file is not there. */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        if (!new File(imagePath).exists()) {
            return null;
        }
        EMMessage message = createSendMessage(Type.IMAGE);
        // The sendOriginalImage argument is ignored here, whereas the SDK hands it to the image
        // body through setSendOriginalImage, which decides whether the full-size picture is sent.
        message.body = new EMImageMessageBody(new File(imagePath));
        message.to = to;
        return message;
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        EMMessage message = createSendMessage(Type.VOICE);
        message.body = new EMVoiceMessageBody(new File(filePath), timeLength);
        message.to = to;
        return message;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    /** The sender's published nickname, else the sender's name. */
    public String getNickName() {
        return nickName != null && !nickName.isEmpty() ? nickName : from;
    }

    /** The conversation this message belongs to: the group, or the other party of a one-to-one chat. */
    public String conversationId() {
        return chatType != ChatType.Chat || direct == Direct.SEND ? to : from;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    /** A null value sets nothing. */
    public void setAttribute(String key, String value) {
        if (value != null) {
            attributes.put(key, value);
        }
    }

    /** Kept as the array's JSON text. */
    public void setAttribute(String key, org.json.JSONArray value) {
        attributes.put(key, value.toString());
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public String getStringAttribute(String key) {
        // A missing attribute gives null in this stub, unlike the SDK, where this one-argument
        // form throws HyphenateException.
        return getStringAttribute(key, null);
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("to", to);
        json.addProperty("chatType", chatType.name());
        json.addProperty("type", type.name());
        json.add("body", body.toJson());
        JsonObject attrs = new JsonObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            Object v = e.getValue();
            attrs.add(e.getKey(), v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        json.add("attributes", attrs);
        return json;
    }

    /** A message as the server keeps it, seen by the current user. */
    static EMMessage fromJson(JsonObject json) {
        EMMessage message = new EMMessage(Type.valueOf(json.get("type").getAsString()));
        message.from = json.get("from").getAsString();
        message.to = json.get("to").getAsString();
        message.chatType = ChatType.valueOf(json.get("chatType").getAsString());
        message.direct = message.from.equals(EMClient.getInstance().getCurrentUser()) ? Direct.SEND : Direct.RECEIVE;
        message.body = EMMessageBody.fromJson(message.type, json.getAsJsonObject("body"));
        message.sent(json);
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("attributes").entrySet()) {
            JsonPrimitive v = e.getValue().getAsJsonPrimitive();
            message.attributes.put(e.getKey(), v.isNumber() ? (Object) v.getAsLong() : v.isBoolean() ? (Object) v.getAsBoolean() : v.getAsString());
        }
        return message;
    }

    /** Takes what the server keeps for a message: its id, time, sender nickname and file URL. */
    void sent(JsonObject json) {
        msgId = json.get("msgId").getAsString();
        msgTime = json.get("time").getAsLong();
        nickName = json.has("nickName") && !json.get("nickName").isJsonNull() ? json.get("nickName").getAsString() : null;
        if (body instanceof EMFileMessageBody) {
            ((EMFileMessageBody) body).remoteUrl = ((EMFileMessageBody) EMMessageBody.fromJson(type, json.getAsJsonObject("body"))).remoteUrl;
        }
        status = Status.SUCCESS;
    }
}
