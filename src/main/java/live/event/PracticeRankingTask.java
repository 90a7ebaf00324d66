/*
 * Runnable that keeps a practice ranking info and, when run, passes it unchanged to
 * onPracticRanking on the owner's val$a.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.c_2$g;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;

public class PracticeRankingTask implements Runnable {

    public final c_2$g mOwner;
    public final PracticeRankInfo mInfo;

    public PracticeRankingTask(c_2$g owner, PracticeRankInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.val$a.onPracticRanking(mInfo);
    }
}
