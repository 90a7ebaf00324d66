/*
 * Runnable that keeps questionnaire statistics and, when run, passes them unchanged to
 * onQuestionnaireStatis on val$b of the owner's this$1.
 */
package live.event;

import com.bokecc.sdk.mobile.live.e.c.e.e$e$a;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;

public class QuestionnaireStatisTask implements Runnable {

    public final e$e$a mOwner;
    public final QuestionnaireStatisInfo mInfo;

    public QuestionnaireStatisTask(e$e$a owner, QuestionnaireStatisInfo info) {
        this.mOwner = owner;
        this.mInfo = info;
    }

    @Override
    public void run() {
        mOwner.this$1.val$b.onQuestionnaireStatis(mInfo);
    }
}
