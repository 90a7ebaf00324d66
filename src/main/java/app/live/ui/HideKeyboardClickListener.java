/*
 * Click listener that closes the soft keyboard, using the chat input's window token, and then
 * hides the chat panel through the push activity.
 */
package app.live.ui;

import android.view.View;

import com.bokecc.dwlivedemo.activity.PushActivity;

public class HideKeyboardClickListener implements View.OnClickListener {
    public final PushActivity activity;

    public HideKeyboardClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.inputMethodManager.hideSoftInputFromWindow(
                activity.binding.pushChatContent.getWindowToken(), 0);
        activity.hideChatPanel();
    }
}
