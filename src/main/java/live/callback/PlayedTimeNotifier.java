/*
 * Runnable that hands the stored played-time value to onLivePlayedTime on the object DWLive.k
 * returns for the owner's outer DWLive, doing nothing when that object is null.
 */
package live.callback;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLive$l;

public class PlayedTimeNotifier implements Runnable {

    public final DWLive$l mOwner;
    public final Integer mPlayedTime;

    public PlayedTimeNotifier(DWLive$l owner, Integer playedTime) {
        this.mOwner = owner;
        this.mPlayedTime = playedTime;
    }

    @Override
    public void run() {
        if (DWLive.k(mOwner.this$0) != null) {
            DWLive.k(mOwner.this$0).onLivePlayedTime(mPlayedTime);
        }
    }
}
