/*
 * RecyclerTouchListener callback that holds the push activity and declares no methods of its own.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import app.live.widget.RecyclerTouchListener;

public class ChatTouchCallback implements RecyclerTouchListener.Callback {
    public final PushActivity activity;

    public ChatTouchCallback(PushActivity activity) {
        this.activity = activity;
    }
}
