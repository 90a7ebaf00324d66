package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopDialog;

/**
 * Single sure button of a PopDialog: hands the dialog to its callback.
 */
public final class DialogSureOneListener implements View.OnClickListener {
    public final PopDialog dialog;

    public DialogSureOneListener(PopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.callback != null) {
            dialog.callback.onClick(dialog);
        }
    }
}
