package app.live.ui;

import com.bokecc.dwlivedemo.activity.PushActivity;

import app.module.chat.util.ViewStateWatcher;

/**
 * When the soft keyboard closes while the input panel is open, the input panel and emoji grid
 * close too and the bottom bar comes back, unless the emoji grid is being used.
 */
public class LayoutStateListener implements ViewStateWatcher.Listener {
    public final PushActivity activity;

    public LayoutStateListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardStateChanged(boolean shown) {
        if (!shown && activity.binding.pushEmojiGrid.getVisibility() != android.view.View.VISIBLE) {
            activity.hideInputPanel();
            activity.showBottomBar();
        }
    }
}
