/*
 * Like TeacherApplyApproveListener, but it closes the dialog and calls setApplySetting with the
 * activity's applyId and 1.
 */
package app.grade.listener;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;

public final class TeacherApplyRejectListener implements PopDialog.DialogListener {
    public final TeacherApplyInfoActivity activity;

    public TeacherApplyRejectListener(TeacherApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(PopDialog popDialog) {
        popDialog.dismiss();
        String applyId = activity.applyId;
        // A null applyId skips the request after the dialog has closed.
        if (applyId != null) {
            activity.getViewModel().setApplySetting(applyId, 1);
        }
    }
}
