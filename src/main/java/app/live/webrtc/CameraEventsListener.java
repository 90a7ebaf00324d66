/*
 * Handles camera capturer events for a WebRtcLiveManager; joinChannel hands it to the capturer it
 * creates. Only a camera error reaches the manager's callback, as onInitFailure with code -1.
 * Disconnects, freezes, openings, first frames and closes are only logged under the sdk_live_rtc
 * tag.
 */
package app.live.webrtc;

import android.util.Log;

import com.bokecc.common.stream.CCStreamCallback;

import org.webrtc.CameraVideoCapturer;

public class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {
    public final WebRtcLiveManager owner;

    public CameraEventsListener(WebRtcLiveManager liveManager) {
        owner = liveManager;
    }

    @Override
    public void onCameraError(String s) {
        // With no callback set, the error is dropped, and the error text s is never passed on.
        CCStreamCallback liveManagerListener = owner.liveManagerListener;
        if (liveManagerListener != null) {
            liveManagerListener.onInitFailure(-1);
        }
    }

    @Override
    public void onCameraDisconnected() {
        Log.e("sdk_live_rtc", "onCameraDisconnected");
    }

    @Override
    public void onCameraFreezed(String s) {

        Log.e("sdk_live_rtc", "onCameraFreezed" + s);
    }

    @Override
    public void onCameraOpening(String s) {
        Log.e("sdk_live_rtc", "onCameraOpening" + s);
    }

    @Override
    public void onFirstFrameAvailable() {
        Log.d("sdk_live_rtc", "onFirstFrameAvailable");
    }

    @Override
    public void onCameraClosed() {
        Log.d("sdk_live_rtc", "onCameraClosed");
    }
}
