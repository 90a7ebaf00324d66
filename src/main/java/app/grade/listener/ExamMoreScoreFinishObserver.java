/*
 * Observes a Boolean from the exam score screen and, on any emitted value, sets the activity's
 * result to RESULT_OK and closes it; whether the value is true or false is never read.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solrivan.grade.ExamMoreScoreActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExamMoreScoreFinishObserver implements Observer {

    public final ExamMoreScoreActivity activity;

    public ExamMoreScoreFinishObserver(ExamMoreScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ExamMoreScoreActivity activity = this.activity;
        Boolean it = (Boolean)o;

        int DEFAULT_POSITION = ExamMoreScoreActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
