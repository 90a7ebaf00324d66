/*
 * Observer that closes the exam-creation screen once the observed value arrives. It dismisses the
 * loading dialog, sets the result to -1 (Activity.RESULT_OK) and finishes the activity.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExamCreatedObserver implements Observer {
    public final TeacherCreateExamActivity activity;

    @Override
    public final void onChanged(Object o) {
        TeacherCreateExamActivity activity = this.activity;
        // Any emission, true or false, closes the screen with RESULT_OK.
        Boolean success = (Boolean) o;
        int defaultType = TeacherCreateExamActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLoadingDialog().dismiss();
        activity.setResult(-1);
        activity.finish();
    }

    public ExamCreatedObserver(TeacherCreateExamActivity activity) {
        this.activity = activity;
    }
}
