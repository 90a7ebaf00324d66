/*
 * Forwards a click to the adapter's addListener through onAdd; the field is read at click time, so
 * a listener set later still applies, and a null listener makes the click do nothing.
 */
package app.adapter;

import android.view.View;

/**
 * 更多回调事件
 */
public final class CallbackClickListener implements View.OnClickListener {

    public final ChoiceResourceAdapter adapter;

    public CallbackClickListener(ChoiceResourceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ChoiceResourceAdapter.OnAddListener moreListener = adapter.addListener;
        if (moreListener != null) {
            moreListener.onAdd();
        }
    }

}
