/*
 * On click, closes the record dialog and deletes the voice-cache folder under the app's external
 * cache directory.
 */
package app.popup.listener;

import android.view.View;

import com.solrivan.grade.widget.PopRecordDialog;
import com.solrivan.utils.FileUtil;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RecordDeleteClickListener implements View.OnClickListener {

    public final PopRecordDialog dialog;

    public RecordDeleteClickListener(PopRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopRecordDialog owner = dialog;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
        // The whole folder goes to FileUtil.deleteDir, not a single recording file.
        FileUtil.INSTANCE.deleteDir(new File(owner.getContext().getExternalCacheDir() + "/voice-cache/"));
    }
}
