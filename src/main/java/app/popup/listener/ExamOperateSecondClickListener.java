/*
 * On click, dismisses the exam operate dialog and then calls onEdit on its listener, if one is
 * set.
 */
package app.popup.listener;

import android.view.View;

import com.solrivan.grade.widget.PopExamOperateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ExamOperateSecondClickListener implements View.OnClickListener {

    public final PopExamOperateDialog dialog;

    public ExamOperateSecondClickListener(PopExamOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopExamOperateDialog owner = dialog;
        PopExamOperateDialog.OnExamOperateListener listener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The dialog is closed before the callback runs; with no listener the click only
        // dismisses.
        owner.dismiss();
        listener = owner.listener;
        if (listener != null) {
            listener.onEdit();
        }

    }
}
