/*
 * When the room popup is dismissed, this calls setSwitchText(true) on the live room layout,
 * skipping the call if that layout is null.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.LivePlayActivity;

import app.live.popup.RoomPopup;

public class RoomDismissListener implements RoomPopup.OnDismissListener {
    public final LivePlayActivity activity;

    public RoomDismissListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        if (activity.liveRoomLayout != null) {
            activity.liveRoomLayout.setSwitchText(true);
        }
    }
}
