/*
 * Asks for confirmation before re-recording: a PopDialog shows the hint_record_repeat text.
 * Confirming runs RecordResetListener.
 */
package app.popup.listener;

import android.view.View;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.widget.PopRecordDialog;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordRepeatClickListener implements View.OnClickListener {

    public final PopRecordDialog dialog;

    public RecordRepeatClickListener(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopRecordDialog owner = dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        PopDialog popDialog = new PopDialog(view.getContext(), view.getContext().getString(R.string.hint_record_repeat));
        // The clicked view is handed on so the reset can hide this same button.
        popDialog.listener = new RecordResetListener(owner, view);
        popDialog.showPopupWindow();
    }
}
