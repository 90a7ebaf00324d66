/*
 * Runnable that passes a lottery action to onLottery on the object DWLive.k returns for the
 * owner's outer DWLive, but only when the action reports a lottery and that object is non-null.
 */
package live.callback;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLive$g;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;

public class LotteryNotifier implements Runnable {

    public final DWLive$g mOwner;
    public final LotteryAction mAction;

    public LotteryNotifier(DWLive$g owner, LotteryAction action) {
        this.mOwner = owner;
        this.mAction = action;
    }

    @Override
    public void run() {
        if (mAction.isHaveLottery() && DWLive.k(mOwner.this$0) != null) {
            DWLive.k(mOwner.this$0).onLottery(mAction);
        }
    }
}
