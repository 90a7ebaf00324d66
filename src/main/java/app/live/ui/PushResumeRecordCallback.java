/*
 * Receives a recording result whose success puts the screen into a paused state: the button shows
 * the resume image, the stop button stays visible, and the label reads 暂停录制中 (recording paused)
 * with the elapsed duration. The record timer is cancelled so the duration stops growing. In both
 * cases recordProcessing is cleared.
 */
package app.live.ui;

import android.view.View;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.core.DWPushSession;
import com.solrivan.teacher.R;

import app.helper.CommonHelper;

public class PushResumeRecordCallback implements DWPushSession.RecordCallBack {
    public final PushActivity activity;

    public PushResumeRecordCallback(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isStart, String errorMsg) {
        if (isStart) {
            activity.binding.pushRecord.setImageResource(R.drawable.push_record_resume);
            activity.binding.stopRecord.setVisibility(View.VISIBLE);
            activity.binding.recordStatus.setText(CommonHelper.newBuilderFromString("暂停录制中： ").append(PushActivity.formatDuration(activity, activity.recordDuration)).toString());
            // A cancelled java.util.Timer cannot take new tasks, so the field is set to null
            // instead of being kept.
            if (activity.recordTimer != null) {
                activity.recordTimer.cancel();
                activity.recordTimer = null;
            }
        } else {
            // On failure the button goes back to the pause image and stop stays visible, which
            // matches the state PushRecordCallback sets while recording runs.
            activity.binding.pushRecord.setImageResource(R.drawable.push_record_pause);
            activity.binding.stopRecord.setVisibility(View.VISIBLE);
        }
        activity.recordProcessing = false;
    }
}
