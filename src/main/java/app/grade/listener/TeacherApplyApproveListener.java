/*
 * Dialog listener that closes the confirm dialog and then calls setApplySetting with the
 * activity's applyId and 0.
 */
package app.grade.listener;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

public final class TeacherApplyApproveListener implements PopDialog.DialogListener {
    public final TeacherApplyInfoActivity activity;

    public TeacherApplyApproveListener(TeacherApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        popDialog.dismiss();
        String applyId = activity.applyId;
        // With no applyId the dialog still closes, but no request is made.
        if (applyId != null) {
            activity.getViewModel().setApplySetting(applyId, 0);
        }
    }
}
