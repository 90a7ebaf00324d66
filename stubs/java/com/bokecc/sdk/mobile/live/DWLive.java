package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.SdkServer;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RecordInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the CC live SDK's viewer side (closed SDK, not served): the login asks the stand-in
 * server whether the room exists under the account and the viewer token opens it, and keeps the
 * room, viewer and publish state for the play screen; a replay login opens a recording of a room.
 * The stream itself is a renderer: not played.
 */
public final class DWLive {
    private static final DWLive INSTANCE = new DWLive();

    /** Whether the host is streaming now, or why that can't be told. */
    public interface PlayStateListener {
        void onPlayState(boolean publishing);

        void onException(DWLiveException e);
    }

    /** The replay's record, or why it can't be opened. */
    public interface ReplayLoginListener {
        void onLogin(RecordInfo recordInfo);

        void onException(DWLiveException e);
    }

    private LoginInfo loginInfo;
    private RoomInfo roomInfo;
    private Viewer viewer;
    private PublishInfo publishInfo;

    private DWLive() {
    }

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void startLogin(LoginInfo info, DWLiveLoginListener listener) {
        JSONObject body = room(info.getRoomId(), info.getUserId());
        put(body, "viewerName", info.getViewerName());
        put(body, "viewerToken", info.getViewerToken());
        SdkServer.post("sdk/live/login", body, new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
                loginInfo = info;
                roomInfo = new RoomInfo(data.optJSONObject("room"));
                viewer = new Viewer(data.optJSONObject("viewer"));
                publishInfo = new PublishInfo(data.optJSONObject("publish"));
                listener.onLogin(new TemplateInfo(data.optJSONObject("template")), viewer, roomInfo, publishInfo);
            }

            @Override
            public void error(String message) {
                listener.onException(new DWLiveException(message));
            }
        });
    }

    /** Asks the room whether its host is streaming (the player shows the stream or waits). */
    public void checkPlayState(PlayStateListener listener) {
        SdkServer.post("sdk/live/state", room(loginInfo.getRoomId(), loginInfo.getUserId()), new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
                listener.onPlayState(data.optBoolean("publishing"));
            }

            @Override
            public void error(String message) {
                listener.onException(new DWLiveException(message));
            }
        });
    }

    /** Leaves the room: the viewer no longer counts among its users. */
    public void release() {
        if (viewer != null) {
            JSONObject body = room(loginInfo.getRoomId(), loginInfo.getUserId());
            put(body, "viewerId", viewer.getId());
            SdkServer.post("sdk/live/logout", body, new SdkServer.Answer() {
                @Override
                public void ok(JSONObject data) {
                }

                @Override
                public void error(String message) {
                }
            });
        }
        loginInfo = null;
        roomInfo = null;
        viewer = null;
        publishInfo = null;
    }

    /** Opens a recording of the room with the viewer password. */
    public void startReplayLogin(String userId, String roomId, String viewerName, String password, String recordId,
                                 ReplayLoginListener listener) {
        JSONObject body = room(roomId, userId);
        put(body, "viewerName", viewerName);
        put(body, "password", password);
        put(body, "recordId", recordId);
        SdkServer.post("sdk/replay/login", body, new SdkServer.Answer() {
            @Override
            public void ok(JSONObject data) {
                listener.onLogin(new RecordInfo(data));
            }

            @Override
            public void error(String message) {
                listener.onException(new DWLiveException(message));
            }
        });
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

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public PublishInfo getPublishInfo() {
        return publishInfo;
    }
}
