/*
 * Dismisses the BasePickerView held by GradeCourseCreateActivity when the bound view is clicked.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.GradeCourseCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDismissListener implements View.OnClickListener {
	public final GradeCourseCreateActivity activity;

	public PickerDismissListener(GradeCourseCreateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		GradeCourseCreateActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// dialogHelper is read at click time, so a picker created or replaced later is the one
		// dismissed. If none exists, the click does nothing.
		BasePickerView dialogHelper = activity.dialogHelper;
		if (dialogHelper != null)
			dialogHelper.dismiss();
	}
}
