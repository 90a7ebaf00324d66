/*
 * Closes the PopChoiceGradeDialog popup it holds when the attached view is clicked, without
 * reporting any choice.
 */
package app.home.popup.listener;

import android.view.View;

import com.solrivan.home.widget.PopChoiceGradeDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后关闭年级选择对话框
 */
public final class GradeDialogDismissListener implements View.OnClickListener {
    public final PopChoiceGradeDialog dialog;

    public GradeDialogDismissListener(PopChoiceGradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopChoiceGradeDialog dialog = this.dialog;
        int noValue = PopChoiceGradeDialog.NO_VALUE;
        // A listener built with a null dialog throws here, before dismiss() is called.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
