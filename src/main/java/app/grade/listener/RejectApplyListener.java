/*
 * Handles the confirm click of a reject-application dialog. It closes the passed dialog and stores
 * the ApplyInfo and action code 2 on TeacherApplyInfoActivity. Then, if the bean has an id, it
 * shows the spinner and calls handleApply.
 */
package app.grade.listener;

import com.solrivan.core.bean.ApplyInfo;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

import razerdp.basepopup.BasePopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class RejectApplyListener implements PopDialog.DialogListener {
	public final PopDialog passDialog;
	public final TeacherApplyInfoActivity activity;
	public final int position;
	public final ApplyInfo bean;

	public RejectApplyListener(PopDialog passDialog, TeacherApplyInfoActivity activity, int position, ApplyInfo bean) {
		this.passDialog = passDialog;
		this.activity = activity;
		this.position = position;
		this.bean = bean;
	}

	@Override
	public final void onClick(PopDialog dialog) {
		BasePopupWindow passDialog = this.passDialog;
		TeacherApplyInfoActivity activity = this.activity;
		ApplyInfo bean = this.bean;
		Intrinsics.checkNotNullParameter(passDialog, "$passDialog");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(bean, "$bean");
		// The passDialog given at construction is dismissed, not the dialog argument.
		passDialog.dismiss();
		// Unlike the approve path, selectedApply and pendingAction are set even when the id is
		// null and no request follows.
		activity.selectedApply = bean;
		activity.pendingAction = 2;
		String id = bean.getId();
		if (id != null) {
			activity.loadingDialog.showPopupWindow();
			activity.getViewModel().handleApply(id, 1);
		}
	}
}
