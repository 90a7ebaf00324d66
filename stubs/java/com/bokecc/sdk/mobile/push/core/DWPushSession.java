package com.bokecc.sdk.mobile.push.core;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.SdkServer;
import com.bokecc.sdk.mobile.push.chat.exception.ChatMsgIllegalException;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatMsgListener;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatRoomListener;
import com.bokecc.sdk.mobile.push.chat.model.ChatUser;
import com.bokecc.sdk.mobile.push.core.listener.OnLoginStatusListener;
import com.bokecc.sdk.mobile.push.core.listener.OnPushStatusListener;
import com.bokecc.sdk.mobile.push.exception.DWPushException;
import com.bokecc.sdk.mobile.push.view.DWTextureView;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the CC push SDK's session (closed SDK, not served). Login, the stream's start and
 * stop, recording and the room's viewer count go to the stand-in server, which keeps the room's
 * state; chat messages are delivered back to the sender's room listener. The camera and the
 * encoder are a device: the levels are kept, no picture is made.
 */
public final class DWPushSession {
    private static final DWPushSession INSTANCE = new DWPushSession();
    private static final int MAX_CHAT_LENGTH = 300;

    /** The result of a recording request: started (or paused, for a pause) or refused. */
    public interface RecordCallBack {
        void onResult(boolean isStart, String errorMsg);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private String userId;
    private String roomId;
    private String userName;
    private int volume = 50;
    private int whiteLevel = 50;
    private int skinBlurLevel = 50;
    private int pinkLevel = 50;
    private OnChatRoomListener chatRoomListener;
    private OnChatMsgListener chatMsgListener;

    private DWPushSession() {
    }

    public static DWPushSession getInstance() {
        return INSTANCE;
    }

    public void login(String userId, String roomId, String userName, String password, OnLoginStatusListener listener) {
        JSONObject body = room(roomId, userId);
        put(body, "userName", userName);
        put(body, "password", password);
        SdkServer.post("sdk/push/login", body, new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
                DWPushSession.this.userId = userId;
                DWPushSession.this.roomId = roomId;
                DWPushSession.this.userName = userName;
                listener.successed();
            }

            @Override
            public void error(String message) {
                listener.failed(new DWPushException(message));
            }
        });
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getWhiteLevel() {
        return whiteLevel;
    }

    public int getSkinBlurLevel() {
        return skinBlurLevel;
    }

    public int getPinkLevel() {
        return pinkLevel;
    }

    public void setBeautifulLevel(int whiteLevel, int skinBlurLevel, int pinkLevel) {
        this.whiteLevel = whiteLevel;
        this.skinBlurLevel = skinBlurLevel;
        this.pinkLevel = pinkLevel;
    }

    /** Single-host rooms only: the stand-in has no co-host mode. */
    public boolean isOpenHostMode() {
        return false;
    }

    public void setOnChatRoomListener(OnChatRoomListener listener) {
        this.chatRoomListener = listener;
    }

    public void setOnChatMsgListener(OnChatMsgListener listener) {
        this.chatMsgListener = listener;
    }

    /** Asks the server how many viewers are in the room; the room listener gets the count. */
    public void requestRoomUserCount() {
        SdkServer.post("sdk/room/users", room(roomId, userId), new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
                if (chatRoomListener != null) {
                    chatRoomListener.onRoomUserCountUpdate(data.optInt("count"));
                }
            }

            @Override
            public void error(String message) {
            }
        });
    }

    public void sendChatMsgToAll(String msg) throws ChatMsgIllegalException {
        check(msg);
        ChatUser self = new ChatUser(userId, userName);
        String time = now();
        main.post(() -> {
            if (chatMsgListener != null) {
                chatMsgListener.onReceivedPublic(self, msg, time);
            }
        });
    }

    public void sendMsgToOne(String toUserId, String toUserName, String msg) throws ChatMsgIllegalException {
        check(msg);
        ChatUser self = new ChatUser(userId, userName);
        ChatUser to = new ChatUser(toUserId, toUserName);
        String time = now();
        main.post(() -> {
            if (chatMsgListener != null) {
                chatMsgListener.onReceivedPrivate(self, to, msg, time);
            }
        });
    }

    /** Starts the stream of the logged-in room; the preview is the camera's surface. */
    public void start(DWTextureView preview, OnPushStatusListener listener) {
        // The preview argument goes unused in this stub, so nothing is drawn on that surface,
        // unlike the CC push SDK, which shows the camera picture on it while streaming.
        SdkServer.post("sdk/push/start", room(roomId, userId), new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
                listener.onSuccessed();
            }

            @Override
            public void error(String message) {
                listener.onFailed(message);
            }
        });
    }

    /** Stops the stream; the room stops publishing. */
    public void stop() {
        SdkServer.post("sdk/push/stop", room(roomId, userId), new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
            }

            @Override
            public void error(String message) {
            }
        });
    }

    public void startRecord(RecordCallBack callBack) {
        record("start", callBack);
    }

    public void pauseRecord(RecordCallBack callBack) {
        record("pause", callBack);
    }

    public void resumeRecord(RecordCallBack callBack) {
        record("resume", callBack);
    }

    public void stopRecord(RecordCallBack callBack) {
        record("stop", callBack);
    }

    private void record(String action, RecordCallBack callBack) {
        JSONObject body = room(roomId, userId);
        put(body, "action", action);
        SdkServer.post("sdk/push/record", body, new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
                callBack.onResult(true, null);
            }

            @Override
            public void error(String message) {
                callBack.onResult(false, message);
            }
        });
    }

    private static void check(String msg) throws ChatMsgIllegalException {
        if (msg == null || msg.trim().isEmpty()) {
            throw new ChatMsgIllegalException("聊天内容不能为空");
        }
        if (msg.length() > MAX_CHAT_LENGTH) {
            throw new ChatMsgIllegalException("聊天内容不能超过" + MAX_CHAT_LENGTH + "个字");
        }
    }

    private static String now() {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static JSONObject room(String roomId, String userId) {
        JSONObject body = new JSONObject();
        put(body, "roomId", roomId);
        put(body, "userId", userId);
        return body;
    }

    private static void put(JSONObject body, String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
