/*
 * Closes TeacherCreateExamActivity when the observed value changes. It dismisses the loading
 * dialog, sets the result to -1 (Activity.RESULT_OK) and finishes the activity.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherCreateExamFinishObserver implements Observer {
    public final TeacherCreateExamActivity activity;

    public TeacherCreateExamFinishObserver(TeacherCreateExamActivity teacherCreateExamActivity) {
        this.activity = teacherCreateExamActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCreateExamActivity activity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = TeacherCreateExamActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getLoadingDialog().dismiss();
        // setResult has to come before finish() for the caller to receive RESULT_OK.
        activity.setResult(-1);
        activity.finish();
    }
}
