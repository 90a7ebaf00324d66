package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.dwlivedemo.widget.CommonPopup;

/**
 * Cancelling the stop popup keeps the live going; the popup has already closed.
 */
public class StopCancelListener implements CommonPopup.OnCancelListener {
    public final PushActivity activity;

    public StopCancelListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }
}
