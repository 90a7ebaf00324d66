/*
 * Shows the work-comment screen's description popup when clicked, taking the dialog from the
 * activity's descDialog holder.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.PopDescDialog;
import com.solrivan.grade.StudentWorkCommentActivity;

import razerdp.basepopup.BasePopupWindow;

public final class WorkCommentDescClickListener implements View.OnClickListener {
    public final StudentWorkCommentActivity activity;

    public WorkCommentDescClickListener(StudentWorkCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // getValue() supplies the dialog instance; a null result is skipped, so the click then
        // does nothing.
        BasePopupWindow descDialog = (PopDescDialog) activity.descDialog.getValue();
        if (descDialog != null) {
            descDialog.showPopupWindow();
        }
    }
}
