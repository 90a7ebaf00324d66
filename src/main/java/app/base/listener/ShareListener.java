/*
 * Click handler for a PopTopRightDialog's share entry. It calls callback.onSecondClick, which must
 * be set, and leaves closing the dialog to that callback.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopTopRightDialog;

/**
 * Share entry of a PopTopRightDialog.
 */
public final class ShareListener implements View.OnClickListener {
    public final PopTopRightDialog popup;

    public ShareListener(PopTopRightDialog popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.callback.onSecondClick();
    }
}
