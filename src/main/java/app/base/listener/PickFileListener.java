/*
 * Click handler for a PopPickFileUpdate's file entry. It reports kind 3 to the popup's callback
 * and then dismisses the popup, so the callback runs while the popup is still shown.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopPickFileUpdate;

/**
 * File entry of a PopPickFileUpdate: picks 3 (folder) and closes.
 */
public final class PickFileListener implements View.OnClickListener {
    public final PopPickFileUpdate popup;

    public PickFileListener(PopPickFileUpdate popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.callback.onPick(popup, 3);
        popup.dismiss();
    }
}
