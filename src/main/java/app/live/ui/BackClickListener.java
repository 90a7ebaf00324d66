/*
 * Click listener that sends a tap on its view to the push activity's onBackPressed, so the button
 * acts like the system back key.
 */
package app.live.ui;

import android.view.View;

import com.bokecc.dwlivedemo.activity.PushActivity;

public final class BackClickListener implements View.OnClickListener {

    public final PushActivity activity;

    public BackClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
