package app.popup.listener;

import android.view.View;

import com.solrivan.grade.widget.PopRecordDialog;

/**
 * The record dialog's complete button: hands the recorded file's path to the dialog's result
 * listener and closes the dialog.
 */
public final class RecordPlayClickListener implements View.OnClickListener {
    public final PopRecordDialog dialog;

    public RecordPlayClickListener(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.resultListener != null && dialog.recordFile != null) {
            dialog.resultListener.onResult(dialog.recordFile.getPath());
        }
        dialog.dismiss();
    }
}
