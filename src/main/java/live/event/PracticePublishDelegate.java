/*
 * Runnable that keeps a practice info and, when run, passes it unchanged to onPracticePublish on
 * the owner's val$a.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.c_2$d;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;

public class PracticePublishDelegate implements Runnable {

    public final c_2$d mOwner;
    public final PracticeInfo mInfo;

    public PracticePublishDelegate(c_2$d owner, PracticeInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.val$a.onPracticePublish(mInfo);
    }
}
