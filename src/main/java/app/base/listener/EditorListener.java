/*
 * Click handler for a PopTopRightDialog's edit entry. It calls callback.onThirdClick, which must
 * be set first, and leaves closing the dialog to that callback.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopTopRightDialog;

/**
 * Edit entry of a PopTopRightDialog.
 */
public final class EditorListener implements View.OnClickListener {
    public final PopTopRightDialog popup;

    public EditorListener(PopTopRightDialog popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.callback.onThirdClick();
    }
}
