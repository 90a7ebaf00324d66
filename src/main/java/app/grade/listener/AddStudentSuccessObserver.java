/*
 * Handles the result of adding students. On any emitted value it closes the loading popup,
 * finishes GradeAddStudentActivity and posts "success_request" on LiveEventBus so that screens
 * watching that key can refresh.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.GradeAddStudentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddStudentSuccessObserver implements Observer<Boolean> {
	public final GradeAddStudentActivity activity;

	public AddStudentSuccessObserver(GradeAddStudentActivity gradeAddStudentActivity) {
		this.activity = gradeAddStudentActivity;
	}

	@Override
	public final void onChanged(Boolean bool) {
		GradeAddStudentActivity activity = this.activity;
		Boolean bool2 = bool;
		int defaultIndex = GradeAddStudentActivity.DEFAULT_INDEX;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		LoadingDialog loadingDialog = activity.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			activity.finish();
			// The bus key and the posted value are the same string, and observers receive it after
			// this activity has been asked to finish.
			LiveEventBus.get("success_request").post("success_request");
			return;
		}
		// Throws Kotlin's UninitializedPropertyAccessException when loadingDialog was never set.
		Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
		throw null;
	}
}
