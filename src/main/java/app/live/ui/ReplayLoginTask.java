/*
 * Runnable that only calls startLogin on the replay login activity, so the login can be posted or
 * scheduled as a task.
 */
package app.live.ui;

import com.bokecc.dwlivedemo.activity.ReplayLoginActivity;

public final class ReplayLoginTask implements Runnable {

    public final ReplayLoginActivity activity;

    public ReplayLoginTask(ReplayLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startLogin();
    }
}
