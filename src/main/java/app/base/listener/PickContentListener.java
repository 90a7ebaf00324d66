package app.base.listener;

import android.view.View;

import com.solrivan.core.widget.PopPickFileUpdate;

/**
 * A tap beside the entries of a PopPickFileUpdate closes it.
 */
public final class PickContentListener implements View.OnClickListener {
    public final PopPickFileUpdate popup;

    public PickContentListener(PopPickFileUpdate popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        popup.dismiss();
    }
}
