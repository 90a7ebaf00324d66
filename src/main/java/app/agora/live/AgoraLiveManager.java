/*
 * Adapts the engine to the BaseLiveManager contract. init starts an AgoraWorker thread, waits for
 * it, then registers eventHandler so engine events reach liveManagerListener. Later calls go
 * through worker and its rtcEngine, and most of them skip their engine work while worker is null,
 * so init must come before preview, join or publish. The handler turns engine callbacks into
 * CCStreamCallback calls and keeps shared state: localUid, the remoteUids set used for the CDN
 * layout, local network quality and per-uid StreamConfig entries in remoteStats. When role is 0
 * and pubCdnSwitch is 1, the join and each user join or offline rebuild the transcoding layout;
 * destroy tears the worker down and resets joined and remoteStats.
 */
package app.agora.live;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.bokecc.common.stream.BaseLiveManager;
import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.common.stream.CCStreamPlayerCallback;
import com.bokecc.common.stream.bean.CCStreamInfo;
import com.bokecc.common.utils.Tools;

import app.live.model.PeerInfo;
import app.live.model.StreamConfig;
import app.live.model.StreamEvent;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgoraLiveManager extends BaseLiveManager {

    public Context context;

    public String roomId;

    /**
     * Compared with 0 to enable CDN transcoding in the event handler and with 1 in stopPublish.
     */
    public int role;

    public String agoraAppId;

    /**
     * Configured uid: sent as text to joinChannel, returned by getStreamId and startPublish, and
     * compared with offline uids. It can differ from localUid, which comes from the engine on
     * join.
     */
    public int agoraUid;

    public String agoraToken;

    public AgoraWorker worker;

    /**
     * Uids to tile in the CDN layout, each mapped to itself. onUserJoined adds only uids whose
     * decimal text has at least ten characters, onUserOffline removes them, and
     * updateLiveTranscoding drops localUid from it.
     */
    public Map<Integer, Integer> remoteUids = new HashMap<>();

    /**
     * When 1 and role is 0, the join publishes to rtmpCdnUrl and user changes rebuild the
     * transcoding layout.
     */
    public int pubCdnSwitch = 0;

    public String rtmpCdnUrl;

    /**
     * When true, remote users get 1x1 tiles instead of 256x144 tiles in updateLiveTranscoding.
     */
    public boolean updateRtmpLayout = false;

    /**
     * Uid reported by onJoinChannelSuccess; it becomes the left strip of the CDN layout.
     */
    public int localUid = 0;

    /**
     * Last value given to setVideoMirrorMode; startPreview turns 0 or 1 into canvas mirror 1 and
     * anything else into 2.
     */
    public int mirrorMode;

    /**
     * True from the first joinChannel call until leaveChannel or destroy.
     */
    public boolean joined = false;

    /**
     * Local send and receive quality, stored when onNetworkQuality arrives with uid 0 and read in
     * onRtcStats.
     */
    public int txQuality = 0;
    public int rxQuality = 0;

    /**
     * One StreamConfig per remote uid, created on demand by getOrCreateRemoteStats, removed in
     * onUserOffline and cleared in destroy.
     */
    public HashMap<Integer, StreamConfig> remoteStats = new HashMap<>();

    public AgoraLiveManager(Context context, CCStreamInfo streamInfo, CCStreamCallback liveManagerListener) {
        this.context = context;
        this.roomId = streamInfo.getRoomId();
        this.role = streamInfo.getRole();
        // Without agora info, app id, uid, token, CDN switch, URL and layout flag keep their Java
        // defaults, so init builds the worker with a null app id.
        if (null != streamInfo.getAgoraInfo()) {
            this.agoraAppId = streamInfo.getAgoraInfo().getAgoraAppId();
            this.agoraUid = streamInfo.getAgoraInfo().getAgoraUid();
            this.agoraToken = streamInfo.getAgoraInfo().getAgoraToken();
            this.pubCdnSwitch = streamInfo.getAgoraInfo().getPubCdnSwitch();
            this.rtmpCdnUrl = streamInfo.getAgoraInfo().getAgoRtmpCdn();
            this.updateRtmpLayout = streamInfo.getAgoraInfo().isUpdateRtmpLayout();
        }
        this.liveManagerListener = liveManagerListener;
        // The token is logged as *** when set, so its value does not reach the log.
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "AgoraInitSdk:roomId=" + roomId + ",agoraAppId=" + agoraAppId + ",agoraUid=" +
                agoraUid + ",agoraToken=" + (agoraToken != null ? "***" : null) + ",pubCdnSwitch=" + this.pubCdnSwitch +
                ",agoRtmpCdn=" + rtmpCdnUrl + ",isUpdateRtmpLayout=" + updateRtmpLayout);
        joined = false;

    }

    @Override
    public SurfaceView startPreview(Context context, int renderMode) {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "startPreview:renderMode=" + renderMode);
        // Without a worker no view is created and null is returned, so init must run first.
        if (worker == null) {
            return null;
        }
        // The role is switched to 1 before the local canvas is bound; stopPreview and stopPublish
        // switch it back to 2.
        worker.setClientRole(1);
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        // renderMode 2 fits the whole frame; any other value uses hidden mode. Uid 0 in the canvas
        // denotes the local user.
        VideoCanvas canvas = new VideoCanvas(surfaceView,
            renderMode == 2 ? VideoCanvas.RENDER_MODE_FIT : VideoCanvas.RENDER_MODE_HIDDEN, 0);
        // Same mapping setVideoMirrorMode uses for the local view: stored mode 0 or 1 gives 1, any
        // other value gives 2.
        canvas.mirrorMode = (mirrorMode == 1 || mirrorMode == 0) ? 1 : 2;
        worker.rtcEngine.setupLocalVideo(canvas);
        worker.preview(true, surfaceView, 0);
        return surfaceView;
    }

    @Override
    public View startPreview2(Context context, int renderMode) {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "startPreview:renderMode=" + renderMode);
        if (worker == null) {
            return null;
        }
        // Same steps as startPreview but with a TextureView, which setViewCorner and rotateView
        // can shape; the view is created before the role change.
        TextureView textureView = RtcEngine.CreateTextureView(context);
        worker.setClientRole(1);
        VideoCanvas canvas = new VideoCanvas(textureView,
            renderMode == 2 ? VideoCanvas.RENDER_MODE_FIT : VideoCanvas.RENDER_MODE_HIDDEN, 0);
        canvas.mirrorMode = (mirrorMode == 1 || mirrorMode == 0) ? 1 : 2;
        worker.rtcEngine.setupLocalVideo(canvas);
        worker.preview(true, textureView, 0);

        return textureView;
    }


    @Override
    public void stopPreview() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "stopPreview");
        if (null != worker) {
            // Reverses startPreview: role 2, preview stopped, and local audio capture turned off
            // through enableLocalAudio.
            worker.setClientRole(2);
            worker.stopPreview();
            enableLocalAudio(false);
        }
    }

    @Override
    public void muteRemoteVideoStream(PeerInfo stream, boolean isblock) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "muteRemoteVideoStream:stream=" + stream.toString() + ",muted=" +
                isblock);
        // stream.type carries the uid, as onUserJoined and onUserOffline set it, and the engine
        // receives !isblock, so isblock=true passes false. Engine exceptions are printed, not
        // thrown.
        try {
            if (null != worker) {
                worker.rtcEngine.muteRemoteVideoStream(stream.type, !isblock);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void muteRemoteAudioStream(PeerInfo stream, boolean isblock) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "muteRemoteAudioStream:stream=" + stream.toString() + ",muted=" +
                isblock);
        // Same uid and flag handling as muteRemoteVideoStream.
        try {
            if (null != worker) {
                worker.rtcEngine.muteRemoteAudioStream(stream.type, !isblock);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setLocalVideoMirrorMode(boolean isMirror) {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "setLocalVideoMirrorMode:" + isMirror);
        // true maps to mode 1 and false to mode 2; without a worker the call is ignored.
        if (null != worker) {
            if (isMirror) {
                worker.rtcEngine.setLocalVideoMirrorMode(1);
            } else {
                worker.rtcEngine.setLocalVideoMirrorMode(2);
            }
        }
    }

    @Override
    public void stopRemoteVideo(PeerInfo stream) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "stopRemoteVideo:stream=" + stream.toString());

    }

    @Override
    public void setRemoteVideoMirrorMode(PeerInfo stream, boolean isMirror) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "setRemoteVideoMirrorMode:stream=" + stream.toString() + ",mirror" +
                isMirror);

    }

    @Override
    public void init() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "init");
        // The worker is created only once; a later init reuses it and only registers the handler
        // again.
        if (worker == null) {
            worker = new AgoraWorker(context, agoraAppId);
            worker.start();
            // Wait until the worker thread has set up the engine
            while (!worker.ready) {
                try {
                    // Polls every 20 ms; an interrupt is printed and the loop keeps waiting, so
                    // init blocks until ready is true.
                    Thread.sleep(20L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Tools.log("WorkerThread", "wait for " + AgoraWorker.class.getSimpleName());
            }
        }
        // Registering after the engine is ready lets the callbacks below reach
        // liveManagerListener; destroy removes the same key.
        worker.engineEventHandler.handlers.put(eventHandler, 0);
        if (null != liveManagerListener) {
            // Reported only after the wait, so the listener hears of success once the engine
            // exists.
            liveManagerListener.onInitSuccess();
        }
    }

    @Override
    public void joinChannel() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "joinChannel");
        // A repeat call reports success at once and does not rejoin. joined is reset by
        // leaveChannel and destroy.
        if (joined) {
            liveManagerListener.onJoinChannelSuccess();
        } else {
            // joined is set before the worker call, and the uid is passed as its decimal text.
            // Success is reported later by onJoinChannelSuccess, not here.
            joined = true;
            if (null != worker) {
                worker.joinChannel(roomId, agoraUid + "", agoraToken);
            }
        }
    }

    @Override
    public void leaveChannel() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "leaveChannel");
        joined = false;
        if (worker != null) {
            // The channel name comes from worker.engineConfig rather than roomId.
            worker.leaveChannel(worker.engineConfig.channel);
        }
    }

    @Override
    public void startPublish() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "startPublish");
        // No engine call is made; success is reported at once with agoraUid as the stream id,
        // matching getStreamId.
        liveManagerListener.onPublishSuccess(agoraUid + "");
    }

    @Override
    public void stopPublish() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "stopPublish");
        // Only role 1 acts here: the engine role returns to 2 and the preview stops, but unlike
        // stopPreview local audio stays enabled.
        if (role == 1) {
            if (worker != null) {
                worker.setClientRole(2);
                worker.stopPreview();
            }
        }
    }

    @Override
    public void destroy() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "destroy");

        // Teardown order: stop preview, leave the channel, unregister the handler, ask the thread
        // to exit, then join it so the thread has finished before the reference is dropped. An
        // interrupted join is printed and the reference is still cleared.
        if (null != worker && null != worker.engineEventHandler) {
            worker.stopPreview();
            worker.leaveChannel(worker.engineConfig.channel);
            worker.engineEventHandler.handlers.remove(eventHandler);
            worker.exit();
            try {
                worker.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            worker = null;
        }
        // Reset even without a worker, so a later joinChannel really joins and per-uid stats start
        // empty.
        joined = false;
        if(remoteStats!=null) {
            remoteStats.clear();
        }
    }

    @Override
    public void setVideoMirrorMode(int mirrorMode) {
        // Encoder mirroring is on for modes 1 and 3, while the local view is mirrored (value 1)
        // for modes 0 and 1. Example: mode 3 gives encoder mirrorMode 1 and local mode 2; mode 0
        // gives encoder 2 and local 1.
        worker.mirror = (mirrorMode == 1 || mirrorMode == 3);
        VideoEncoderConfiguration config = worker.videoEncoderConfiguration;
        // The encoder is reconfigured only when the worker already holds an encoder configuration.
        if (null != config) {
            config.mirrorMode = worker.mirror ? 1 : 2;
            worker.rtcEngine.setVideoEncoderConfiguration(config);
        }
        // Stored for later startPreview calls, which derive their canvas mirror from it.
        this.mirrorMode = mirrorMode;
        int mirrorMode1 = (mirrorMode == 1 || mirrorMode == 0) ? 1 : 2;
        worker.rtcEngine.setLocalVideoMirrorMode(mirrorMode1);
    }

    @Override
    public void setAppOrientation(int orientation) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "setAppOrientation:orientation=" + orientation);
    }

    @Override
    public void setResolution(int qualityLevel) {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "setResolution:" + qualityLevel);
        if (worker != null) {
            // Maps the quality to an index into VideoProfile.profiles: 1080 gives 3, 480 gives 1,
            // 240 gives 2, and 720 or any other value stays 0. Example: 480 selects profiles[1].
            int resolution = 0;
            switch (qualityLevel) {
            case 1080:
                resolution = 3;
                break;
            case 720:
                break;
            case 480:
                resolution = 1;
                break;
            case 240:
                resolution = 2;
                break;
            }
            VideoProfile constantChain = VideoProfile.profiles[resolution];
            worker.setVideoProfile(constantChain);
        }
    }

    @Override
    public void enableLocalVideo(boolean bEnable) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "enableLocalVideo:" + bEnable);
        try {
            if (null != worker) {
                worker.rtcEngine.enableLocalVideo(bEnable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void enableLocalAudio(boolean bEnable) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "enableLocalAudio:" + bEnable);
        try {
            if (null != worker) {
                worker.rtcEngine.enableLocalAudio(bEnable);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean setViewCorner(View view, int corner) {
        // Only a TextureView is passed to setTextureViewCorner; any other view gives false
        // unchanged.
        if (view instanceof TextureView) {
            return setTextureViewCorner((TextureView) view, corner);
        }
        return false;
    }

    @Override
    public boolean rotateView(View view, int orientation, int rotateDegree,
        int viewPortraitWidth) {
        // Only a TextureView is passed to rotateTextureView; any other view gives false unchanged.
        if (view instanceof TextureView) {
            return rotateTextureView((TextureView) view, orientation, rotateDegree,
                viewPortraitWidth);

        }
        return false;
    }

    @Override
    public boolean switchCamera() {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "switchCamera");
        if (worker != null) {
            int ret = worker.rtcEngine.switchCamera();
            // Only an engine return of 0 counts as success; no worker gives false.
            return ret == 0;
        }
        return false;
    }

    @Override
    public boolean setCameraType(boolean front) {
        if (null == worker) {
            return false;
        }
        // Output preference is left to the engine; front picks the front camera, otherwise the
        // rear one. Only a return code of 0 counts as success.
        int code = worker.rtcEngine.setCameraCapturerConfiguration(new
            CameraCapturerConfiguration(CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO,
            front ? CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT :
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR));
        return code == 0;
    }

    @Override
    public void setResolution(int quality, boolean isPortrait) {
        Tools.log(AgoraLiveManager.class.getSimpleName(), "setResolution:" + quality);
        // Same mapping as setResolution(int); only quality decides the profile chosen.
        if (worker != null) {
            int resolution = 0;
            switch (quality) {
            case 1080:
                resolution = 3;
                break;
            case 720:
                break;
            case 480:
                resolution = 1;
                break;
            case 240:
                resolution = 2;
                break;
            }
            VideoProfile constantChain = VideoProfile.profiles[resolution];
            worker.setVideoProfile(constantChain);
        }
    }

    @Override
    public long mediaPlayerDuration() {
        return 0;
    }

    @Override
    public long mediaPlayerCurrentPosition() {
        return 0;
    }

    @Override
    public String getStreamId() {
        // agoraUid as decimal text, the same id startPublish reports.
        return String.valueOf(agoraUid);
    }

    @Override
    public void setVolume(int vol) {

    }

    @Override
    public boolean startPlay(View videoLayout, String url, boolean isBackstage,
        CCStreamPlayerCallback playerCallback) {
        return true;
    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void resumePlay() {

    }

    @Override
    public void seekToPlayer(long time) {

    }

    @Override
    public void closePlayer() {

    }

    @Override
    public void stopPlay() {

    }

    @Override
    public SurfaceView setupRemoteVideo(Context context1, PeerInfo stream,
        int renderMode) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "setupRemoteVideo:stream=" + stream.toString() + ",renderMode=" +
                renderMode);
        // userId must be numeric text; Integer.parseInt throws NumberFormatException otherwise,
        // before any view is made.
        final int uid = Integer.parseInt(stream.userId);
        SurfaceView surfaceV = RtcEngine.CreateRendererView(context1);
        // renderMode 2 fits, any other value uses hidden mode; the canvas is bound to the remote
        // uid, and success is reported with the display name after binding.
        if (renderMode == 2) {
            worker.rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV,
                VideoCanvas.RENDER_MODE_FIT, uid));
        } else {
            worker.rtcEngine.setupRemoteVideo(new VideoCanvas(
                surfaceV,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid));
        }
        liveManagerListener.onRemoteStreamSuccess(stream.getDisplayName());
        return surfaceV;
    }

    @Override
    public SurfaceView setupRemoteVideo(Context context1, PeerInfo stream,
        int renderMode, boolean isMirror) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "setupRemoteVideo:stream=" + stream.toString() + ",renderMode=" +
                renderMode + ",mirror=" + isMirror);
        final int uid = Integer.parseInt(stream.userId);
        SurfaceView surfaceV = RtcEngine.CreateRendererView(context1);
        // isMirror maps to canvas mirror 1, otherwise 2, the same values setLocalVideoMirrorMode
        // uses.
        if (renderMode == 2) {
            worker.rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceV,
                VideoCanvas.RENDER_MODE_FIT, uid, isMirror ? 1 : 2));
        } else {
            worker.rtcEngine.setupRemoteVideo(new VideoCanvas(
                surfaceV,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid, isMirror ? 1 : 2));
        }
        liveManagerListener.onRemoteStreamSuccess(stream.getDisplayName());
        return surfaceV;
    }

    @Override
    public View setupRemoteVideo2(Context context1, PeerInfo stream,
        int renderMode, boolean isMirror) {
        Tools.log(
            AgoraLiveManager.class.getSimpleName(),
            "setupRemoteVideo2:stream=" + stream.toString() + ",renderMode=" +
                renderMode + ",mirror=" + isMirror);
        final int uid = Integer.parseInt(stream.userId);
        // TextureView variant of the mirrored overload, so the returned view works with
        // setViewCorner and rotateView.
        TextureView textureV = RtcEngine.CreateTextureView(context1);
        if (renderMode == 2) {
            worker.rtcEngine.setupRemoteVideo(
                new VideoCanvas(textureV, VideoCanvas.RENDER_MODE_FIT, uid, isMirror ? 1 : 2));
        } else {
            worker.rtcEngine.setupRemoteVideo(
                new VideoCanvas(textureV, VideoCanvas.RENDER_MODE_HIDDEN, uid, isMirror ? 1 : 2));
        }
        liveManagerListener.onRemoteStreamSuccess(stream.getDisplayName());
        return textureV;
    }

    @Override
    public void onSpeakAnswer(String badUserId, String sdp) {

    }

    @Override
    public void receiveSpeakPeerList(List<String> userIds) {

    }

    @Override
    public void onSpeakIceCandidate(String userId, int mode,
        String stringBuffer) {

    }

    @Override
    public void onSpeakOffer(String userId, String sdp) {

    }

    @Override
    public TextureView createTextureView(Context context) {
        // The view is not bound to any uid here.
        TextureView textureView = RtcEngine.CreateTextureView(context);
        return textureView;
    }

    @Override
    public SurfaceView createRendererView(Context context) {
        SurfaceView surfaceView = RtcEngine.CreateRendererView(context);
        return surfaceView;
    }

    /**
     * Turns engine events into listener calls while updating localUid, remoteUids, the quality
     * fields and remoteStats. It is registered with the worker in init and removed in destroy.
     */
    public AgoraEventHandler eventHandler = new AgoraEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onJoinChannelSuccess: " + channel + "uid: " + uid);
            // The engine's uid becomes localUid, which updateLiveTranscoding removes from
            // remoteUids and places as the left strip.
            localUid = uid;
            // For role 0 with pubCdnSwitch 1, the layout is set first and rtmpCdnUrl is then added
            // with the transcoding flag true.
            if (role == 0 && pubCdnSwitch == 1) {
                updateLiveTranscoding(AgoraLiveManager.this);
                String url = rtmpCdnUrl;
                if (worker != null) {
                    worker.rtcEngine.addPublishStreamUrl(url, true);
                }
            }
            liveManagerListener.onJoinChannelSuccess();
        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onLastmileProbeResult");
        }

        @Override
        public void onLeaveChannel() {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "OnLeaveChannel");
        }

        @Override
        public void onLastmileQuality(int quality) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onLastmileQuality");
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onUserOffline: uid: " + uid);
            // The PeerInfo carries the uid as userId, type and nickname, the same shape
            // onUserJoined builds.
            PeerInfo peerInfo = new PeerInfo();
            peerInfo.userId = String.valueOf(uid);
            peerInfo.type = uid;
            peerInfo.nickname = "" + uid;
            // Only uids with at least ten characters of decimal text were added to remoteUids, so
            // only those are removed; e.g. 1000000000 is removed, 12345 was never added.
            if (String.valueOf(uid).length() >= 10) {
                remoteUids.remove(uid);
            }
            // Rebuilt after the removal so the departed user's tile disappears.
            if (role == 0 && pubCdnSwitch == 1) {
                updateLiveTranscoding(AgoraLiveManager.this);
            }
            // The flag tells the listener whether the departed uid is this client's configured
            // agoraUid; its remoteStats entry goes only after that call.
            liveManagerListener.onUserOffline(peerInfo, agoraUid == uid);
            remoteStats.remove(uid);
        }

        @Override
        public void onNetworkQuality(int uid, int txquality, int rxquality) {
            // Uid 0 carries the local quality, which is only stored; any other uid gets its
            // remoteStats entry, created if missing, sent through onPlayQuality.
            if (uid == 0) {
                txQuality = txquality;
                rxQuality = rxquality;
            } else {
                StreamConfig remoteQuality = getOrCreateRemoteStats(AgoraLiveManager.this, uid);
                liveManagerListener.onPlayQuality(uid + "", remoteQuality);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Tools.log(AgoraLiveManager.class.getSimpleName(), "onUserJoined: uid: " + uid);
            PeerInfo peerInfo = new PeerInfo();
            peerInfo.userId = String.valueOf(uid);
            // Example: uid 1000000001 (ten digits) joins remoteUids and gets a CDN tile; uid 42 is
            // reported to the listener but never tiled.
            if (String.valueOf(uid).length() >= 10) {
                remoteUids.put(uid, uid);
            }
            peerInfo.type = uid;
            peerInfo.nickname = "" + uid;

            // Rebuilt after remoteUids changes so the new tile is included.
            if (role == 0 && pubCdnSwitch == 1) {
                updateLiveTranscoding(AgoraLiveManager.this);
            }
            liveManagerListener.onUserJoined(peerInfo);

        }

        @Override
        public void onFirstRemoteAudioFrame(int uid, int elapsed) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onFirstRemoteAudioFrame");

        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width,
            int height, int elapsed) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onFirstRemoteVideoFrame");

        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onFirstRemoteVideoDecoded");
            // Of the first-frame events, only this one is forwarded; the first audio frame and
            // first video frame are only logged.
            if (null != liveManagerListener) {
                liveManagerListener.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }

        }

        @Override
        public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
            // Each stats event reports a fresh StreamConfig through onPublishQuality while a
            // listener is set.
            if (null != liveManagerListener) {
                StreamConfig config = new StreamConfig();
                int delay = stats.lastmileDelay;
                mapQualityLevel(AgoraLiveManager.this, txQuality);
                mapQualityLevel(AgoraLiveManager.this, rxQuality);
                liveManagerListener.onPublishQuality(config);
            }
        }

        @Override
        public void onConnectionLost() {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onConnectionLost");
            if (null != liveManagerListener) {
                liveManagerListener.onDisconnect();
            }
        }

        @Override
        public void onError(int err) {
            Tools.log(
                AgoraLiveManager.class.getSimpleName(),
                "onError:  " + err);
            // Engine codes 17 and 102 are both reported as join failure 2001; every other code is
            // only logged.
            switch (err) {
            case 17:
            case 102:
                liveManagerListener.onJoinFailure(2001);
                break;
            }
        }


        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // A null array is ignored. A single entry with uid 0 goes to
            // onCaptureSoundLevelUpdate; anything else, even an empty array, goes to
            // onSoundLevelUpdate as one StreamEvent per entry.
            if (null == speakers) {
                return;
            }
            if (speakers.length == 1 && speakers[0].uid == 0) {
                StreamEvent streamEvent = new StreamEvent();
                int volume = speakers[0].volume;
                liveManagerListener.onCaptureSoundLevelUpdate(streamEvent);
            } else {
                ArrayList<StreamEvent> streams = new ArrayList<>();
                for (int i = 0; i < speakers.length; i++) {
                    IRtcEngineEventHandler.AudioVolumeInfo speaker = speakers[i];
                    StreamEvent streamEvent = new StreamEvent();
                    int uid = speaker.uid;
                    int volume = speakers[0].volume;
                    streams.add(streamEvent);
                }
                liveManagerListener.onSoundLevelUpdate(streams);
            }
        }

        @Override
        public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
            // Only makes sure a remoteStats entry exists for the uid; nothing is reported here.
            StreamConfig remoteStats = getOrCreateRemoteStats(AgoraLiveManager.this, stats.uid);
        }

        @Override
        public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
            StreamConfig remoteStats = getOrCreateRemoteStats(AgoraLiveManager.this, stats.uid);
        }
    };

    /**
     * Creates and stores a StreamConfig on first use, so repeated calls for a uid share one object
     * until onUserOffline removes it or destroy clears the map.
     */
    public static StreamConfig getOrCreateRemoteStats(AgoraLiveManager mThis, int uid) {
        StreamConfig remoteStats = mThis.remoteStats.get(uid);
        if (remoteStats == null) {
            remoteStats = new StreamConfig();
            mThis.remoteStats.put(uid, remoteStats);
        }
        return remoteStats;
    }

    public static int mapQualityLevel(AgoraLiveManager manager, int quality) {
        // Maps engine quality values to a smaller scale: 3 gives 1, 4 gives 2, 5 or 6 gives 3, and
        // anything else, including 1 and 2, gives 0.
        switch (quality) {
        case 3:
            return 1;
        case 4:
            return 2;
        case 5:
        case 6:
            return 3;
        default:
            return 0;
        }
    }


    // Local user fills the left part of the 1280x720 canvas; remote users are tiled
    // five per row from the bottom edge upwards.
    public static void updateLiveTranscoding(AgoraLiveManager manager) {
        // localUid gets zOrder 0 and a 426x720 strip at the origin. Removing it from remoteUids
        // keeps it from also getting a tile; the rest are indexed in key-set order.
        LiveTranscoding.TranscodingUser user =
            manager.createTranscodingUser(manager.localUid, 0, 0, 0, 426, 720);
        manager.remoteUids.remove(manager.localUid);

        ArrayList<LiveTranscoding.TranscodingUser> users;
        synchronized (manager) {
            users = new ArrayList<>();
            int index = 0;
            for (int remoteUid : manager.remoteUids.keySet()) {
                int uid = manager.remoteUids.get(remoteUid);
                int rowSize = 5;
                int width = 256;
                // x is the column times 256 and y counts 144-pixel rows up from 720. Example:
                // index 0 lands at (0,576), index 4 at (1024,576), index 6 at (256,432).
                int rowPadding = (index % rowSize) * width;
                int height = 144;
                int colPadding = 720 - (index / rowSize + 1) * height;
                if (manager.updateRtmpLayout) {
                    // zOrder index+1 puts remote tiles above the local strip; with
                    // updateRtmpLayout they keep the same positions but are sized 1x1.
                    users.add(manager.createTranscodingUser(uid, index + 1, rowPadding, colPadding, 1, 1));
                } else {
                    users.add(manager.createTranscodingUser(uid, index + 1, rowPadding, colPadding, 256, 144));
                }
                index++;
            }
        }
        // Inserted at position 0, so the local user is always the first entry whatever the number
        // of remote tiles.
        users.add(0, user);

        LiveTranscoding transcoding = new LiveTranscoding();
        // Output: 44.1 kHz stereo audio at 48 kbps, 1280x720 video at 15 fps with the HIGH codec
        // profile.
        transcoding.audioSampleRate = LiveTranscoding.AudioSampleRateType.TYPE_44100;
        transcoding.audioChannels = 2;
        transcoding.audioBitrate = 48;
        transcoding.width = 1280;
        transcoding.height = 720;
        transcoding.videoFramerate = 15;
        transcoding.videoCodecProfile = LiveTranscoding.VideoCodecProfileType.HIGH;
        transcoding.setUsers(users);
        // Without a worker the layout is built but not applied.
        if (null != manager.worker) {
            manager.worker.rtcEngine.setLiveTranscoding(transcoding);
        }
    }

    public final LiveTranscoding.TranscodingUser createTranscodingUser(
        int uid, int zOrder, int xPadding, int yPadding, int width, int height) {
        // Copies position, size and zOrder into a new TranscodingUser; audioChannel is 0 for every
        // user.
        LiveTranscoding.TranscodingUser tuser = new LiveTranscoding.TranscodingUser();
        tuser.uid = uid;
        tuser.x = xPadding;
        tuser.y = yPadding;
        tuser.width = width;
        tuser.height = height;
        tuser.zOrder = zOrder;
        tuser.audioChannel = 0;
        return tuser;
    }

}
