/*
 * Implements the base live-streaming manager on WebRTC for a single remote peer; many of the other
 * overrides do nothing or return null, false or zero. Calls must follow an order. init fills the
 * ICE server list and the media constraints. joinChannel builds the factory and a local stream
 * with an optional camera track and a microphone track, then reports through the callback.
 * receiveSpeakPeerList then creates a PeerClient for the first listed id and starts an offer. Peer
 * replacement and teardown run on one single-threaded executor, which destroy shuts down after
 * queuing the release of every WebRTC object.
 */
package app.live.webrtc;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import app.helper.CommonHelper;
import app.live.model.PeerInfo;

import com.bokecc.common.stream.BaseLiveManager;
import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.common.stream.CCStreamPlayerCallback;
import com.bokecc.common.utils.Tools;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturerAndroid;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class WebRtcLiveManager extends BaseLiveManager implements PeerClient.Listener {
    /**
     * One worker thread, so peer replacement in receiveSpeakPeerList and the teardown in destroy
     * run one after the other and never overlap.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public PeerConnectionFactory factory;
    /**
     * Shared EGL context created in the constructor; every SurfaceViewRenderer here is initialised
     * from it, and destroy releases it after the views.
     */
    public EglBase rootEglBase;
    public VideoRenderer localRender;
    public SurfaceViewRenderer localView;
    public SurfaceViewRenderer remoteView;
    public VideoSource videoSource;
    public MediaStream localStream;
    public Context context;
    public VideoCapturerAndroid videoCapturerAndroid;
    public VideoTrack videoTrack;
    /**
     * Read by joinChannel to decide whether a capturer, video source, video track and local
     * preview are built; also passed to each PeerClient.
     */
    public boolean enableCamera = false;
    /**
     * Both constraint sets are filled by init; joinChannel uses audioConstraints to create the
     * audio source.
     */
    public final MediaConstraints pcConstraints = new MediaConstraints();
    public final MediaConstraints audioConstraints = new MediaConstraints();
    /**
     * Filled by init and passed to each new PeerClient; init never clears it, so calling init
     * twice appends the same servers again.
     */
    public final LinkedList<PeerConnection.IceServer> iceServers = new LinkedList<>();
    public String remoteId;
    public AudioSource audioSource;
    /**
     * Current connection to the remote speaker, replaced by receiveSpeakPeerList and read by the
     * description and candidate tasks.
     */
    public PeerClient peer;

    /**
     * Only stores the arguments and creates the EGL base; no WebRTC objects exist until init and
     * joinChannel run.
     */
    public WebRtcLiveManager(Context context, CCStreamCallback liveManagerListener, boolean enableCamera) {
        this.liveManagerListener = liveManagerListener;
        this.context = context;

        rootEglBase = EglBase.create();

        this.enableCamera = enableCamera;
    }

    @Override
    public void init() {
        iceServers.add(new PeerConnection.IceServer("turn:turn.media.example:3478", "TURN_USERNAME", "TURN_PASSWORD"));
        iceServers.add(new PeerConnection.IceServer("stun:turn.media.example:3478", "TURN_USERNAME", "TURN_PASSWORD"));

        // Requests DTLS-SRTP key agreement as an optional peer-connection constraint.
        CommonHelper.addKeyValuePair("DtlsSrtpKeyAgreement", "true", pcConstraints.optional);

        // Mandatory audio processing settings for createAudioSource in joinChannel: echo
        // cancellation, high-pass filter and noise suppression on, automatic gain control off.
        CommonHelper.addKeyValuePair("googEchoCancellation", "true", audioConstraints.mandatory);
        CommonHelper.addKeyValuePair("googAutoGainControl", "false", audioConstraints.mandatory);
        CommonHelper.addKeyValuePair("googHighpassFilter", "true", audioConstraints.mandatory);
        CommonHelper.addKeyValuePair("googNoiseSuppression", "true", audioConstraints.mandatory);
        CommonHelper.addKeyValuePair("levelControl", "true", audioConstraints.mandatory);
    }

    /**
     * These PeerClient.Listener callbacks have empty bodies, so an answer, offer or candidate
     * reported through them is ignored by this class.
     */
    @Override
    public void onSpeakAnswer(String type, String sdp) {

    }

    @Override
    public void onSpeakIceCandidate(String sdp, int sdpMLineIndex, String sdpMid) {

    }

    @Override
    public void onSpeakOffer(String type, String data) {

    }

    /**
     * Builds the camera name passed to VideoCapturerAndroid.create and Camera1Enumerator in
     * joinChannel. For example, an id 1 reporting front facing and orientation 270 gives "Camera
     * 1, Facing front, Orientation 270". Any facing value other than front is written as back.
     */
    public final String describeCamera(int id) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(id, cameraInfo);

        return "Camera " + id + ", Facing " + (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back")
                + ", Orientation " + cameraInfo.orientation;
    }

    @Override
    public String getStreamId() {
        return null;
    }

    @Override
    public void leaveChannel() {

    }

    @Override
    public void muteRemoteAudioStream(PeerInfo peerInfo, boolean mute) {

    }

    @Override
    public void muteRemoteVideoStream(PeerInfo peerInfo, boolean mute) {

    }

    @Override
    public boolean setCameraType(boolean bFront) {
        return false;
    }

    @Override
    public void setResolution(int videoDefinition) {

    }

    @Override
    public void setResolution(int videoDefinition, boolean isLandscape) {

    }

    @Override
    public void setAppOrientation(int appOrientation) {

    }

    @Override
    public void setVolume(int volume) {

    }

    @Override
    public void setVideoMirrorMode(int mirrorMode) {

    }

    @Override
    public void setLocalVideoMirrorMode(boolean isMirror) {

    }

    @Override
    public View startPreview2(Context context, int videoProfile) {
        return null;
    }

    @Override
    public void setRemoteVideoMirrorMode(PeerInfo peerInfo, boolean isMirror) {

    }

    @Override
    public SurfaceView setupRemoteVideo(Context context, PeerInfo peerInfo, int videoProfile) {
        // Each call builds a new renderer on the shared EGL context and overwrites remoteView,
        // which destroy releases; peerInfo and videoProfile are not read.
        remoteView = new SurfaceViewRenderer(context);
        remoteView.init(rootEglBase.getEglBaseContext(), null);

        return remoteView;
    }

    @Override
    public View setupRemoteVideo2(Context context, PeerInfo peerInfo, int videoProfile,
            boolean needXComRender) {
        return null;
    }

    @Override
    public SurfaceView setupRemoteVideo(Context context, PeerInfo peerInfo, int videoProfile,
            boolean isConstant) {
        // Same as the three-argument overload; isConstant is not read.
        remoteView = new SurfaceViewRenderer(context);
        remoteView.init(rootEglBase.getEglBaseContext(), null);

        return remoteView;
    }

    @Override
    public void stopRemoteVideo(PeerInfo peerInfo) {

    }

    @Override
    public boolean setViewCorner(View view, int viewCorner) {
        return false;
    }

    @Override
    public boolean rotateView(View view, int viewCorner, int degree, int degreeRotation) {
        return false;
    }

    @Override
    public void enableLocalAudio(boolean enable) {

    }

    @Override
    public SurfaceView createRendererView(Context context) {
        return null;
    }

    @Override
    public SurfaceView startPreview(Context context, int videoProfile) {
        // Returns the preview built by joinChannel, so this is null before joinChannel runs or
        // when the camera is disabled.
        return localView;
    }

    @Override
    public void stopPreview() {
        // Only detaches the local renderer from the track; capture keeps running, and this class
        // has no call that reattaches it.
        if (localRender != null && videoTrack != null) {
            videoTrack.removeRenderer(localRender);
        }
    }

    @Override
    public void enableLocalVideo(boolean enable) {

    }

    @Override
    public boolean switchCamera() {
        // Returns true once the switch is requested; the result arrives later and is only logged,
        // so a failed switch has still returned true.
        if (videoCapturerAndroid == null) {
            return false;
        }
        videoCapturerAndroid.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean b) {
                Tools.log("sdk_live_rtc", "onCameraSwitchDone?b=" + b);
            }

            @Override
            public void onCameraSwitchError(String s) {
                Tools.log("sdk_live_rtc", "onCameraSwitchError?error=" + s);
            }
        });
        return true;
    }

    @Override
    public void pausePlay() {

    }

    @Override
    public void resumePlay() {

    }

    @Override
    public boolean startPlay(View view, String path, boolean enableHardware,
            CCStreamPlayerCallback streamCallback) {
        return false;
    }

    @Override
    public void closePlayer() {

    }

    @Override
    public void stopPlay() {

    }

    @Override
    public void seekToPlayer(long time) {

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
    public void startPublish() {

    }

    @Override
    public void stopPublish() {

    }

    @Override
    public void joinChannel() {
        // Initialize the WebRTC stuff globally...
        if (!PeerConnectionFactory.initializeAndroidGlobals(this.context, true, true, true)) {
            // Failure to set up the globals aborts with code -1 before any factory or stream
            // exists.
            if (liveManagerListener != null) {
                liveManagerListener.onInitFailure(-1);
            }
            return;
        }

        // Create a local PeerConnectionFactory instance...
        factory = new PeerConnectionFactory(new PeerConnectionFactory.Options());

        // Create a local stream instance...
        localStream = factory.createLocalMediaStream("ARDAMS");

        // These stay 0 when the camera is disabled; they are reported only through onCameraOpen,
        // which runs only on the camera path.
        int videoWidth = 0;
        int videoHeight = 0;

        if (enableCamera) {
            // Opens the camera at index 1; CameraEventsListener turns a camera error into
            // onInitFailure(-1).
            videoCapturerAndroid = VideoCapturerAndroid.create(describeCamera(1), new CameraEventsListener(this));

            // This abort happens after the factory and local stream already exist, and
            // onJoinChannelSuccess is not called; destroy still disposes both.
            if (videoCapturerAndroid == null) {
                Tools.log("sdk_live_rtc", "videoCapturerAndroid is null");
                if (liveManagerListener != null) {
                    liveManagerListener.onInitFailure(-1);
                }
                return;
            }

            videoSource = factory.createVideoSource(videoCapturerAndroid);

            if (videoSource == null) {
                Tools.log("sdk_live_rtc", "localVideoSource = null");
            }

            Camera1Enumerator camera1Enumerator = new Camera1Enumerator();

            List<CameraEnumerationAndroid.CaptureFormat> supportedFormats = camera1Enumerator.getSupportedFormats(describeCamera(1));

            // Capture uses the first format the enumerator lists for that camera, at 30 frames per
            // second. For example, if 1280x720 is listed first, startCapture(1280, 720, 30) runs
            // and onCameraOpen reports 1280 and 720.
            videoWidth = supportedFormats.get(0).width;
            videoHeight = supportedFormats.get(0).height;

            videoCapturerAndroid.startCapture(videoWidth, videoHeight, 30);

            // Create a video track...
            videoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);

            // Enabling it to see the local rendering ...
            videoTrack.setEnabled(true);

            // Add the video track into the local media stream instance...
            localStream.addTrack(videoTrack);


            // The local preview is mirrored, placed as a media overlay above other surface views,
            // and scaled to fill its view with cropping.
            localView = new SurfaceViewRenderer(this.context);
            localView.init(rootEglBase.getEglBaseContext(), null);
            localView.setMirror(true);
            localView.setZOrderMediaOverlay(true);
            localView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

            // localRender links the track to the preview; stopPreview removes exactly this
            // renderer.
            localRender = new VideoRenderer(localView);
            videoTrack.addRenderer(localRender);

            if (liveManagerListener != null) {
                liveManagerListener.onCameraOpen(videoWidth, videoHeight);
            }
        }

        // Create the microphone media instance (audio source)....
        audioSource = factory.createAudioSource(audioConstraints);

        // Create the audio track by the microphone...
        AudioTrack audioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);

        // Adding the audio track into the local media stream instance...
        localStream.addTrack(audioTrack);

        audioTrack.setEnabled(true);

        // Success comes only after the audio track, and the video track when enabled, are in
        // localStream, which receiveSpeakPeerList then attaches to each new peer connection.
        if (liveManagerListener != null) {
            liveManagerListener.onJoinChannelSuccess();
        }
    }

    @Override
    public void destroy() {

        // All teardown is queued as one task behind any pending peer work, so it cannot interleave
        // with receiveSpeakPeerList; destroy returns before the release finishes.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (peer != null) {
                    if (peer.peerConnection != null) {
                        // The local stream is detached before the connection is disposed, and the
                        // connection is disposed well before the factory that created it.
                        peer.peerConnection.removeStream(localStream);
                        peer.peerConnection.dispose();
                        peer.peerConnection = null;
                    }
                }

                if (localView != null) {
                    localView.release();
                }

                if (remoteView != null) {
                    remoteView.release();
                }

                // The views above are released first because they were initialised from this EGL
                // context.
                if (rootEglBase != null) {
                    rootEglBase.releaseSurface();
                    rootEglBase.release();
                }


                Tools.log("sdk_live_rtc", "Closing audio source.");
                if (audioSource != null) {
                    audioSource.dispose();
                    audioSource = null;
                }

                Tools.log("sdk_live_rtc", "Stopping capture.");
                if (videoCapturerAndroid != null) {
                    // An interruption while stopping capture is rethrown unchecked, which ends
                    // this task before the video source, stream and factory are disposed.
                    try {
                        videoCapturerAndroid.stopCapture();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    videoCapturerAndroid.dispose();
                    videoCapturerAndroid = null;
                }

                Tools.log("sdk_live_rtc", "Closing video source.");
                if (videoSource != null) {
                    videoSource.dispose();
                    videoSource = null;
                }

                // The stream is disposed after the sources, and the factory last, since every
                // other WebRTC object here was created from it.
                if (localStream != null) {
                    localStream.dispose();
                    localStream = null;
                }

                Tools.log("sdk_live_rtc", "Closing peerConnection connection factory.");
                if (factory != null) {
                    factory.dispose();
                    factory = null;
                }
            }
        });
        // shutdown lets the queued teardown finish but takes no new tasks, so a later
        // receiveSpeakPeerList call is rejected by the executor.
        executor.shutdown();


    }

    @Override
    public void receiveSpeakPeerList(final List<String> list) {
        // The size is read on the calling thread, so a null list throws here before any task is
        // queued.
        Log.d("sdk_live_rtc", "receiveSpeakPeerList:" + list.size());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only the first id is used, so a list of "a" and "b" connects to "a" alone; an
                // empty list leaves the current peer untouched.
                if (list.size() > 0) {
                    remoteId = list.get(0);
                    Log.d("sdk_live_rtc", "_remoteId:" + remoteId);

                    // Needs joinChannel to have run first, since factory and localStream are
                    // created there. Each non-empty call disposes the previous connection and replaces peer.
                    if (peer != null && peer.peerConnection != null) {
                        peer.peerConnection.removeStream(localStream);
                        peer.peerConnection.dispose();
                        peer.peerConnection = null;
                    }
                    // A fresh PeerClient is built even when remoteId equals the previous one, and
                    // it always uses the current factory and iceServers.
                    peer = new PeerClient(factory, iceServers, remoteId, enableCamera);

                    // Add the local stream to the new peer connection
                    if (peer.peerConnection != null) {
                        Log.d("dds_test", "addLocalStream" + peer.peerId);
                        peer.peerConnection.addStream(localStream);
                    }

                    // The manager gets this peer's callbacks through the listener set here, after
                    // the local stream has been added.
                    peer.listener = WebRtcLiveManager.this;

                    // Start the offer; the peer itself observes the SDP result
                    if (peer.peerConnection != null) {
                        Log.d(peer.tag, "createOffer");
                        peer.peerConnection.createOffer(peer, peer.sdpConstraints);
                    }
                }
            }
        });


    }
}
