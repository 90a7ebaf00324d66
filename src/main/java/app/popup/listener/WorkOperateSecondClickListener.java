/*
 * On click, dismisses the work operate dialog and then calls onSecond on its listener, if one is
 * set.
 */
package app.popup.listener;

import android.view.View;

import com.solrivan.grade.widget.PopWorkOperateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WorkOperateSecondClickListener implements View.OnClickListener {

    public final PopWorkOperateDialog dialog;

    public WorkOperateSecondClickListener(PopWorkOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopWorkOperateDialog owner = dialog;
        PopWorkOperateDialog.WorkOperateListener listener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The dialog is closed before the callback runs; with no listener the click only
        // dismisses.
        owner.dismiss();
        listener = owner.listener;
        if (listener != null) {
            listener.onSecond();
        }
    }
}
