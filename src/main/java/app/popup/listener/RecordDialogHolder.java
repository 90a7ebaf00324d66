package app.popup.listener;

import com.solrivan.grade.widget.PopRecordDialog;

/**
 * Holds a reference to a record dialog and has no behaviour of its own.
 */
public final class RecordDialogHolder {

    public final PopRecordDialog dialog;

    public RecordDialogHolder(PopRecordDialog dialog) {
        this.dialog = dialog;
    }
}
