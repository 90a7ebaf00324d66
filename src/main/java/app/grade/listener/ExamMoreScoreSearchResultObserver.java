/*
 * Appends each list emitted by the search screen's LiveData to the adapter's items and redraws the
 * whole list.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.ExamMoreScoreSearchStudentActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExamMoreScoreSearchResultObserver implements Observer {

    public final ExamMoreScoreSearchStudentActivity activity;

    public ExamMoreScoreSearchResultObserver(ExamMoreScoreSearchStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ExamMoreScoreSearchStudentActivity activity = this.activity;
        List it = (List)o;

        int INITIAL_STATE = ExamMoreScoreSearchStudentActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List data = activity.getAdapter().items;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Results are added, not replaced, so items from earlier emissions stay; a null list fails
        // the check just above with an exception.
        data.addAll(it);
        activity.getAdapter().notifyDataSetChanged();
    }

}
