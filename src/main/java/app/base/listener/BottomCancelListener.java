/*
 * Click handler for a PopBottomTwoChoice's cancel view. It only dismisses the popup and does not
 * call the popup's listener, unlike the two choice handlers.
 */
package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopBottomTwoChoice;

/**
 * Cancel entry of a PopBottomTwoChoice: closes it.
 */
public final class BottomCancelListener implements View.OnClickListener {
    public final PopBottomTwoChoice popup;

    public BottomCancelListener(PopBottomTwoChoice popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
