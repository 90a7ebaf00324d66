package app.module.rtc;

import com.bokecc.livemodule.live.morefunction.rtc.RTCVideoLayout;

/**
 * Shows an error of the live's stream in the co-host area, on that view's own queue.
 */
public class RtcErrorRunnable implements Runnable {
    public final RTCVideoLayout rtcVideoLayout;
    public final Exception error;

    public RtcErrorRunnable(RTCVideoLayout rtcVideoLayout, Exception error) {
        this.rtcVideoLayout = rtcVideoLayout;
        this.error = error;
    }

    @Override
    public void run() {
        rtcVideoLayout.showError(error.getMessage());
    }
}
