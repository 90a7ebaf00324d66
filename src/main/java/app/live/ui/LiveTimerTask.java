/*
 * Runs on a Timer and writes the time since the live started into the push-time text on the UI
 * thread.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import java.util.TimerTask;

/**
 * Shows how long the live has run since it started.
 */
public class LiveTimerTask extends TimerTask {
    public final PushActivity activity;

    public LiveTimerTask(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on the Timer's own thread, so the view update is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The elapsed milliseconds since activity.startTime are passed to the activity's
                // formatter.
                activity.binding.pushTime.setText(PushActivity.formatDuration(activity,
                        System.currentTimeMillis() - activity.startTime));
            }
        });
    }
}
