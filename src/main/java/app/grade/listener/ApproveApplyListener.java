/*
 * Handles the confirm click of an approve-application dialog. It closes the dialog and, if the
 * ApplyInfo has an id, stores the bean and action code 1 on TeacherApplyInfoActivity, shows the
 * spinner and calls handleApply(id, 1).
 */
package app.grade.listener;

import com.solrivan.core.bean.ApplyInfo;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ApproveApplyListener implements PopDialog.DialogListener {
	public final ApplyInfo bean;
	public final TeacherApplyInfoActivity activity;
	public final int position;

	public ApproveApplyListener(ApplyInfo bean, TeacherApplyInfoActivity activity, int position) {
		this.bean = bean;
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(PopDialog dialog) {
		ApplyInfo bean = this.bean;
		TeacherApplyInfoActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(bean, "$bean");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// The dialog closes before the id check, so it closes even when no request is sent.
		dialog.dismiss();
		String id = bean.getId();
		if (id != null) {
			activity.selectedApply = bean;
			activity.pendingAction = 1;
			activity.loadingDialog.showPopupWindow();
			activity.getViewModel().handleApply(id, 1);
		}
	}
}
