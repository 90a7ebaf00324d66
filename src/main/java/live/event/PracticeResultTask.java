/*
 * Runnable that keeps a practice submit result and, when run, passes it unchanged to
 * onPracticeSubmitResult on the owner's val$a.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.c_2$e;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;

public class PracticeResultTask implements Runnable {

    public final c_2$e mOwner;
    public final PracticeSubmitResultInfo mInfo;

    public PracticeResultTask(c_2$e owner, PracticeSubmitResultInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.val$a.onPracticeSubmitResult(mInfo);
    }
}
