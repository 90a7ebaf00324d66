/*
 * Writes each viewer count the push session reports into the activity's watch-count text.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;
import com.bokecc.sdk.mobile.push.chat.listener.OnChatRoomListener;

/**
 * Shows the room's viewer count that the session reports.
 */
public class ChatRoomListener implements OnChatRoomListener {
    public final PushActivity activity;

    public ChatRoomListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRoomUserCountUpdate(int count) {
        // For example, a count of 12 shows "12人在线".
        activity.binding.watchCount.setText(String.format("%d人在线", count));
    }
}
