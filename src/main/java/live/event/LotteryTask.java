/*
 * Runnable that calls onLottery on its owner's this$1.val$a, passing the owner's own val$a as the
 * argument.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.b$h$a;

public class LotteryTask implements Runnable {

    public final b$h$a mOwner;

    public LotteryTask(b$h$a owner) {
        this.mOwner = owner;
    }

    @Override
    public void run() {
        mOwner.this$1.val$a.onLottery(mOwner.val$a);
    }
}
