/*
 * Closes the PopCreateFileFolder popup it holds when the attached view is clicked, without reading
 * any input.
 */
package app.home.popup.listener;

import android.view.View;

import com.solrivan.home.widget.PopCreateFileFolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后关闭新建文件夹对话框
 */
public final class FolderDialogDismissListener implements View.OnClickListener {
    public final PopCreateFileFolder dialog;

    public FolderDialogDismissListener(PopCreateFileFolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopCreateFileFolder dialog = this.dialog;
        int noValue = PopCreateFileFolder.NO_VALUE;
        // A listener built with a null dialog throws here, before dismiss() is called.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
