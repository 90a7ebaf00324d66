/*
 * Click handler for a PopPickFileUpdate's video entry. It reports kind 2 to the popup's callback
 * and then dismisses the popup, so the callback runs before the popup closes.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopPickFileUpdate;

/**
 * Video entry of a PopPickFileUpdate: picks 2 (video) and closes.
 */
public final class PickVideoListener implements View.OnClickListener {
    public final PopPickFileUpdate popup;

    public PickVideoListener(PopPickFileUpdate popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.callback.onPick(popup, 2);
        popup.dismiss();
    }
}
