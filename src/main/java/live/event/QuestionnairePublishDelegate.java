/*
 * Runnable that keeps a questionnaire info and, when run, passes it unchanged to
 * onQuestionnairePublish on the owner's val$a.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.e$f;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;

public class QuestionnairePublishDelegate implements Runnable {

    public final e$f mOwner;
    public final QuestionnaireInfo mInfo;

    public QuestionnairePublishDelegate(e$f owner, QuestionnaireInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.val$a.onQuestionnairePublish(mInfo);
    }
}
