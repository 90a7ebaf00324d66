/*
 * Runnable that keeps a questionnaire info and, when run, passes it unchanged to
 * onQuestionnairePublish on val$b of the owner's this$1.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.e$a$a;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;

public class QuestionnairePublishTask implements Runnable {

    public final e$a$a mOwner;
    public final QuestionnaireInfo mInfo;

    public QuestionnairePublishTask(e$a$a owner, QuestionnaireInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.this$1.val$b.onQuestionnairePublish(mInfo);
    }
}
