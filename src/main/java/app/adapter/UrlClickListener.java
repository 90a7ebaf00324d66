/*
 * Passes its fixed row position and url to the adapter's pickListener via onPick; the listener is
 * read at click time, and a null listener ignores the click.
 */
package app.adapter;

import android.view.View;

/**
 * 挑选事件
 */
public final class UrlClickListener implements View.OnClickListener {

    public final ChoiceResourceAdapter adapter;

    public final int position;

    public final String url;

    public UrlClickListener(ChoiceResourceAdapter adapter, int position, String url) {
        this.adapter = adapter;
        this.position = position;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        ChoiceResourceAdapter.OnPickListener urlListener = adapter.pickListener;
        if (urlListener != null) {
            urlListener.onPick(position, url);
        }
    }

}
