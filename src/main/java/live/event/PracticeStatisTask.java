/*
 * Runnable that keeps a practice statistics info and, when run, passes it unchanged to
 * onPracticStatis on the owner's val$a.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.c_2$f;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;

public class PracticeStatisTask implements Runnable {

    public final c_2$f mOwner;
    public final PracticeStatisInfo mInfo;

    public PracticeStatisTask(c_2$f owner, PracticeStatisInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.val$a.onPracticStatis(mInfo);
    }
}
