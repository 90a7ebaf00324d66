package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import java.util.TimerTask;

import app.helper.CommonHelper;

public class RecordTimerTask extends TimerTask {
    public final PushActivity activity;

    public RecordTimerTask(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Each run adds exactly 1000 ms whatever time really passed, so the shown duration assumes
        // a one-second period.
        activity.recordDuration += 1000L;
        // the timer's thread may not touch views: the label is set on the UI thread
        activity.runOnUiThread(() -> activity.binding.recordStatus.setText(
                CommonHelper.newBuilderFromString("录制中： ").append(PushActivity.formatDuration(activity, activity.recordDuration)).toString()));
    }
}
