/*
 * Runs when the user confirms leaving live playback; on the UI thread it releases the live helper
 * first and then finishes the activity.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;
import com.bokecc.dwlivedemo.popup.ExitPopupWindow;

public class LivePlayExitListener implements ExitPopupWindow.OnExitListener {
    public final LivePlayActivity activity;

    public LivePlayExitListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.liveHelper.release();
                activity.finish();
            }
        });
    }
}
