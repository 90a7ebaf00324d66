/*
 * Runnable that keeps a practice info and, when run, passes it unchanged to onPracticePublish on
 * val$b of the owner's this$1.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.c_2$a$a;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;

public class PracticePublishTask implements Runnable {

    public final c_2$a$a mOwner;
    public final PracticeInfo mInfo;

    public PracticePublishTask(c_2$a$a owner, PracticeInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.this$1.val$b.onPracticePublish(mInfo);
    }
}
