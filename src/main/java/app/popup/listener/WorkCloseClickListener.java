/*
 * Closes the given PopWorkOperateDialog on click and does nothing else.
 */
package app.popup.listener;

import android.view.View;

import com.solrivan.grade.widget.PopWorkOperateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class WorkCloseClickListener implements View.OnClickListener {

    public final PopWorkOperateDialog dialog;

    public WorkCloseClickListener(PopWorkOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopWorkOperateDialog owner = dialog;
        // Throws if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }
}
