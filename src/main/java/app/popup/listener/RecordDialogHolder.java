package app.popup.listener;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

import com.solrivan.grade.widget.PopRecordDialog;

/**
 * The recorder's result listener for a record dialog: the finished recording becomes the
 * dialog's recordFile, the one it plays and completes with.
 */
public final class RecordDialogHolder implements RecordResultListener {

    public final PopRecordDialog dialog;

    public RecordDialogHolder(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(File result) {
        dialog.recordFile = result;
    }
}
