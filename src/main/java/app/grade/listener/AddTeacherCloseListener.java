/*
 * Finishes the held GradeAddTeacherActivity on any click of the view this listener is attached to.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.GradeAddTeacherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddTeacherCloseListener implements View.OnClickListener {
	public final GradeAddTeacherActivity activity;
	public AddTeacherCloseListener(GradeAddTeacherActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View it) {
		Activity activity = this.activity;
		// Kotlin-style null check: a null activity throws here instead of at finish().
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.finish();
	}
}
