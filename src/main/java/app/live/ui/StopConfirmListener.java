/*
 * Ends the live when the stop popup is confirmed, by calling stopLive on the activity.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.dwlivedemo.widget.CommonPopup;

/**
 * Confirming the stop popup ends the live.
 */
public class StopConfirmListener implements CommonPopup.OnConfirmListener {
    public final PushActivity activity;

    public StopConfirmListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // All stop work happens in PushActivity.stopLive.
        activity.stopLive();
    }
}
