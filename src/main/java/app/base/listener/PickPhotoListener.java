/*
 * Click handler for a PopPickFileUpdate's photo entry. It reports kind 1 to the popup's callback
 * and then dismisses the popup, so the callback runs before the popup closes.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopPickFileUpdate;

/**
 * Photo entry of a PopPickFileUpdate: picks 1 (photo) and closes.
 */
public final class PickPhotoListener implements View.OnClickListener {
    public final PopPickFileUpdate popup;

    public PickPhotoListener(PopPickFileUpdate popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.callback.onPick(popup, 1);
        popup.dismiss();
    }
}
