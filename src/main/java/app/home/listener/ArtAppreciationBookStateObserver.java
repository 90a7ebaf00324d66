/*
 * Runs on any change of the book screen's state value without reading it: dismisses the loading
 * dialog and ends both the load-more and refresh animations so the list is not left spinning.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.ArtAppreciationBookActivity;

public final class ArtAppreciationBookStateObserver implements Observer {
    public final ArtAppreciationBookActivity activity;

    public ArtAppreciationBookStateObserver(ArtAppreciationBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.getLoadingDialog().dismiss();
        activity.binding.refresh.finishLoadMore();
        activity.binding.refresh.finishRefresh();
    }
}
