/*
 * Click handler for a PopBottomTwoChoice's second choice. It passes the popup to
 * listener.onTwoClick, which must be set, and leaves dismissal to that listener.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopBottomTwoChoice;

/**
 * Second choice of a PopBottomTwoChoice.
 */
public final class BottomTwoListener implements View.OnClickListener {
    public final PopBottomTwoChoice popup;

    public BottomTwoListener(PopBottomTwoChoice popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.listener.onTwoClick(popup);
    }
}
