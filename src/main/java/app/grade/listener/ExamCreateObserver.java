/*
 * Dismisses the loading dialog of TeacherCreateExamActivity each time the observed LiveData emits,
 * whatever value arrives.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExamCreateObserver implements Observer {
	public final TeacherCreateExamActivity activity;
	public ExamCreateObserver(TeacherCreateExamActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object it) {
		TeacherCreateExamActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.getLoadingDialog().dismiss();
	}
}
