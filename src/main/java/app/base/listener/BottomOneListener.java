/*
 * Click handler for a PopBottomTwoChoice's first choice. It passes the popup to
 * listener.onOneClick without a null check and leaves closing the popup to that listener.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopBottomTwoChoice;

/**
 * First choice of a PopBottomTwoChoice.
 */
public final class BottomOneListener implements View.OnClickListener {
    public final PopBottomTwoChoice popup;

    public BottomOneListener(PopBottomTwoChoice popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.listener.onOneClick(popup);
    }
}
