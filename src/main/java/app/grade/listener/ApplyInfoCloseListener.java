/*
 * Closes TeacherApplyInfoActivity when the attached view is clicked.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.TeacherApplyInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyInfoCloseListener implements View.OnClickListener {
	public final TeacherApplyInfoActivity activity;

	public ApplyInfoCloseListener(TeacherApplyInfoActivity teacherApplyInfoActivity) {
		this.activity = teacherApplyInfoActivity;
	}

	@Override
	public final void onClick(View view) {
		Activity activity = this.activity;
		int defaultStatus = TeacherApplyInfoActivity.DEFAULT_STATUS;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.finish();
	}
}
