/*
 * Runnable that requests orientation 0, which is landscape, on owner.this$0 and sets its k to
 * GONE, so k also gives up its layout space.
 */
package app.replay.ui;

import android.view.View;

import com.bokecc.dwlivedemo.activity.extra.ReplayMixPlayActivity$b;

public class LandscapeLockTask implements Runnable {

    public final ReplayMixPlayActivity$b owner;

    public LandscapeLockTask(ReplayMixPlayActivity$b owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.this$0.setRequestedOrientation(0);
        owner.this$0.k.setVisibility(View.GONE);
    }
}
