/*
 * Receives the push session's result for a recording request. On success it switches the record
 * button to the pause image, shows the stop button, writes the elapsed duration into the status
 * label on the UI thread and starts the record timer. On failure it restores the start image and
 * hides the stop button. In both cases it clears the activity's recordProcessing flag.
 */
package app.live.ui;

import android.view.View;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.core.DWPushSession;
import com.solrivan.teacher.R;

import app.helper.CommonHelper;

public class PushRecordCallback implements DWPushSession.RecordCallBack {
    public final PushActivity activity;

    public PushRecordCallback(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isStart, String errorMsg) {
        if (isStart) {
            activity.binding.pushRecord.setImageResource(R.drawable.push_record_pause);
            activity.binding.stopRecord.setVisibility(View.VISIBLE);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.binding.recordStatus.setText(CommonHelper.newBuilderFromString("录制中： ").append(PushActivity.formatDuration(activity, activity.recordDuration)).toString());
                }
            });
            PushActivity.startRecordTimer(activity);
        } else {
            activity.binding.pushRecord.setImageResource(R.drawable.push_record_start);
            activity.binding.stopRecord.setVisibility(View.GONE);
        }
        activity.recordProcessing = false;
    }
}
