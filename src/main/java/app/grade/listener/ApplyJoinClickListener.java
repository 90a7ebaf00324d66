/*
 * Handles the join button on a teacher's apply screen by opening a confirm PopDialog. Its title
 * and confirm action depend on the activity's agreeCheck value. The chosen dialog listener later
 * calls setApplySetting with the stored applyId.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.TeacherApplyInfoActivity;
import com.solrivan.teacher.R;

public final class ApplyJoinClickListener implements View.OnClickListener {
    public final TeacherApplyInfoActivity activity;

    public ApplyJoinClickListener(TeacherApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherApplyInfoActivity activity = this.activity;
        Integer joinType = activity.agreeCheck;
        // A null agreeCheck takes the same branch as any non-zero value; only exactly 0 picks the
        // second dialog.
        if (joinType == null || joinType.intValue() != 0) {
            PopDialog dialog = new PopDialog(activity, activity.getString(R.string.dialog_join_title),
                    activity.getString(com.hyphenate.easeui.R.string.cancel),
                    activity.getString(com.hyphenate.easeui.R.string.sure));
            // Confirming this dialog passes 0 to setApplySetting.
            dialog.listener = new TeacherApplyApproveListener(activity);
            dialog.showPopupWindow();
        } else {
            PopDialog dialog = new PopDialog(activity, activity.getString(R.string.dialog_join_need_title),
                    activity.getString(com.hyphenate.easeui.R.string.cancel),
                    activity.getString(com.hyphenate.easeui.R.string.sure));
            // Confirming this dialog passes 1 to setApplySetting.
            dialog.listener = new TeacherApplyRejectListener(activity);
            dialog.showPopupWindow();
        }
    }
}
