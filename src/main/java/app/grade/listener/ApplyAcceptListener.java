/*
 * Handles accepting a teacher's application from a dialog. It dismisses the dialog and, when the
 * application has an id, shows the loading popup and passes that id with the value 2 to the view
 * model's handleApply.
 */
package app.grade.listener;

import com.solrivan.core.bean.ApplyInfo;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

import razerdp.basepopup.BasePopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyAcceptListener implements PopDialog.DialogListener {
    public final ApplyInfo bean;
    public final TeacherApplyInfoActivity activity;

    @Override
    public final void onClick(PopDialog dialog) {
        ApplyInfo bean = this.bean;
        TeacherApplyInfoActivity activity = this.activity;
        int defaultStatus = TeacherApplyInfoActivity.DEFAULT_STATUS;
        Intrinsics.checkNotNullParameter(bean, "$bean");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        String id = bean.getId();
        // With a null id the dialog still closes, but no loading popup is shown and no request is
        // made.
        if (id != null) {
            // loadingDialog is late-initialised; reading it unset throws an uninitialized property
            // exception.
            BasePopupWindow loadingDialog = activity.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.showPopupWindow();
            activity.getViewModel().handleApply(id, 2);
        }
    }

    public ApplyAcceptListener(ApplyInfo bean, TeacherApplyInfoActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }
}
