/*
 * Runnable that branches on owner.this$0.c(). When c() returns true it copies F into E.d and calls
 * E.b with j. Otherwise it requests orientation 1, portrait, and makes both k and p.u visible.
 */
package app.replay.ui;

import android.view.View;

import com.bokecc.dwlivedemo.activity.extra.ReplayMixPlayActivity$b;

public class PortraitRestoreTask implements Runnable {

    public final ReplayMixPlayActivity$b owner;

    public PortraitRestoreTask(ReplayMixPlayActivity$b owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.this$0.c()) {
            // When E is null, the true branch does nothing.
            if (owner.this$0.E != null) {
                owner.this$0.E.d = owner.this$0.F;
                owner.this$0.E.b(owner.this$0.j);
            }
        } else {
            owner.this$0.setRequestedOrientation(1);
            owner.this$0.k.setVisibility(View.VISIBLE);
            owner.this$0.p.u.setVisibility(View.VISIBLE);
        }
    }
}
