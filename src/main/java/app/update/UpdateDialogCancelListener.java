/*
 * Handles clicks on the update dialog's cancel control: it dismisses the dialog first, then calls
 * onCancel on the dialog's callback if one is set.
 */
package app.update;

import android.view.View;

import com.solrivan.update.UpdateDialog;

public final class UpdateDialogCancelListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateDialogCancelListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override
    public final void onClick(View view) {
        UpdateDialog dialog = this.dialog;
        dialog.dismiss();
        UpdateDialog.UpdateCallback updateCallback = dialog.getCallback();
        if (updateCallback != null) {
            updateCallback.onCancel();
        }
    }
}
