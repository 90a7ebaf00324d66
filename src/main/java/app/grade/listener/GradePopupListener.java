/*
 * Opens the fragment's grade popup beside the clicked view. It then attaches a new
 * GradeDialogActionsListener bound to that view, so each opening carries the view that triggered
 * it.
 */
package app.grade.listener;

import android.view.View;

import com.hyphenate.easeui.R;

import kotlin.jvm.internal.Intrinsics;

public final class GradePopupListener implements View.OnClickListener {
	public final ClassGradeFragment fragment;

	public GradePopupListener(ClassGradeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		ClassGradeFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		final int[] location = new int[2];
		// location receives the view's screen x at index 0 and y at index 1. The popup is placed
		// dp_60 to the left of that point and dp_30 below it.
		v.getLocationOnScreen(location);
		fragment.gradeDialog.showPopupWindow(location[0] - ((int) fragment.getResources().getDimension(R.dimen.dp_60)), location[1] + ((int) fragment.getResources().getDimension(R.dimen.dp_30)));
		// The listener is replaced on every click, so the popup acts on the most recently clicked
		// view.
		fragment.gradeDialog.listener = new GradeDialogActionsListener(fragment, v);
	}
}
