/*
 * Runs on any change of the filter result screen's observed value without reading it: dismisses
 * the loading dialog and ends both the pull-to-refresh and load-more animations on the refresh
 * layout.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.FilterResultActivity;

public final class FilterResultObserver implements Observer {
    public final FilterResultActivity activity;

    public FilterResultObserver(FilterResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        activity.binding.refresh.finishRefresh();
        activity.binding.refresh.finishLoadMore();
    }
}
