/*
 * Click handler that dismisses its PopDialog. Neither the dialog's listener nor its callback is
 * called, so cancelling reports nothing.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopDialog;

/**
 * Cancel button of a PopDialog: closes it.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final PopDialog dialog;

    public DialogCancelListener(PopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
