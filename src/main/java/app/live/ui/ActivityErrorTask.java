/*
 * Runnable that reacts to an error during live playback: it hands the exception to the RTC video
 * layout through a RtcErrorRunnable posted on that view's queue, and then reloads the live video
 * view; each step is skipped when its view is null.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.bokecc.livemodule.live.morefunction.rtc.RTCVideoLayout;

import app.module.rtc.RtcErrorRunnable;

public class ActivityErrorTask implements Runnable {
    public final LivePlayActivity activity;
    public final Exception error;

    public ActivityErrorTask(LivePlayActivity activity, Exception error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        if (activity.rtcVideoLayout != null) {
            RTCVideoLayout rtcVideoLayout = activity.rtcVideoLayout;
            rtcVideoLayout.post(new RtcErrorRunnable(rtcVideoLayout, error));
        }
        if (activity.liveVideoView != null) {
            activity.liveVideoView.reload();
        }
    }
}
