package app.live.ui;

import android.view.MotionEvent;
import android.view.View;

import com.bokecc.dwlivedemo.activity.PushActivity;

/**
 * Touching the private chat's messages closes the soft keyboard; the list still scrolls.
 */
public class PrivateChatTouchListener implements View.OnTouchListener {
    public final PushActivity activity;

    public PrivateChatTouchListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return false;
    }
}
