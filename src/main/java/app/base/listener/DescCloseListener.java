/*
 * Click handler that dismisses the PopDescDialog it was built with. No callback is told about the
 * close.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopDescDialog;

/**
 * Close icon of a PopDescDialog.
 */
public final class DescCloseListener implements View.OnClickListener {
    public final PopDescDialog dialog;

    public DescCloseListener(PopDescDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
