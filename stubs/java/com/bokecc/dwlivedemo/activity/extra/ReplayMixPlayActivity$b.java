package com.bokecc.dwlivedemo.activity.extra;

import android.view.View;

import app.replay.ui.LandscapeLockTask;
import app.replay.ui.PortraitRestoreTask;

/**
 * Stand-in for the CC live demo module's full-screen switch of the replay screen
 * (com.bokecc.dwlivedemo, not served): into landscape, or back out of it.
 */
public class ReplayMixPlayActivity$b implements View.OnClickListener {
    public final ReplayMixPlayActivity this$0;

    public ReplayMixPlayActivity$b(ReplayMixPlayActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        if (this$0.k.getVisibility() == View.VISIBLE) {
            view.post(new LandscapeLockTask(this));
        } else {
            view.post(new PortraitRestoreTask(this));
        }
    }
}
