/*
 * Closes the given PopExamOperateDialog on click and does nothing else.
 */
package app.popup.listener;

import android.view.View;

import com.solrivan.grade.widget.PopExamOperateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ExamCloseClickListener implements View.OnClickListener {

    public final PopExamOperateDialog dialog;

    public ExamCloseClickListener(PopExamOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopExamOperateDialog owner = dialog;
        // Throws if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
