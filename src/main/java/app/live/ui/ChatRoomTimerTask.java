package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import java.util.TimerTask;

/**
 * Asks the session for the room's viewer count; ChatRoomListener shows the answer.
 */
public class ChatRoomTimerTask extends TimerTask {
    public final PushActivity activity;

    public ChatRoomTimerTask(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pushSession.requestRoomUserCount();
    }
}
