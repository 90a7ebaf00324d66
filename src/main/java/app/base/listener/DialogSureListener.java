package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopDialog;

/**
 * Sure button of a PopDialog: hands the dialog to its listener, which closes it when done.
 */
public final class DialogSureListener implements View.OnClickListener {
    public final PopDialog dialog;

    public DialogSureListener(PopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onClick(dialog);
        }
    }
}
