/*
 * Click handler for a PopTopRightDialog's delete entry. It calls callback.onFirstClick with no
 * null check, and the dialog stays open unless the callback closes it.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopTopRightDialog;

/**
 * Delete entry of a PopTopRightDialog.
 */
public final class DeleteListener implements View.OnClickListener {
    public final PopTopRightDialog popup;

    public DeleteListener(PopTopRightDialog popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.callback.onFirstClick();
    }
}
