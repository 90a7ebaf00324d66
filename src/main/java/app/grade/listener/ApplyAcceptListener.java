package app.grade.listener;

import com.solrivan.core.bean.ApplyInfo;
import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

import razerdp.basepopup.BasePopupWindow;
import s.u.c.Intrinsics;

/**
 * Accept action for one application shown in TeacherApplyInfoActivity.
 */
public final class ApplyAcceptListener implements PopDialog.DialogListener {
    public final ApplyInfo bean;
    public final TeacherApplyInfoActivity activity;

    @Override
    public final void onClick(PopDialog dialog) {
        ApplyInfo bean = this.bean;
        TeacherApplyInfoActivity activity = this.activity;
        int defaultStatus = TeacherApplyInfoActivity.DEFAULT_STATUS;
        Intrinsics.e(bean, "$bean");
        Intrinsics.e(activity, "this$0");
        dialog.e();
        String id = bean.getId();
        // With a null id, nothing happens after the dialog call. Otherwise loadingDialog must
        // already be assigned, or this throws.
        if (id != null) {
            BasePopupWindow loadingDialog = activity.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.m("loadingDialog");
                throw null;
            }
            loadingDialog.G();
            // Every application confirmed through this listener sends the fixed value 2.
            activity.getViewModel().handleApply(id, 2);
        }
    }

    public ApplyAcceptListener(ApplyInfo bean, TeacherApplyInfoActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }
}
