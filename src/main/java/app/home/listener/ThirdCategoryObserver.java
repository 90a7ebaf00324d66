/*
 * Whenever the third category screen's observed value changes, dismisses its loading dialog and
 * ends the refresh layout's refresh and load-more animations; the value is never read, so every
 * emission has the same effect.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.ThirdCategoryActivity;

public final class ThirdCategoryObserver implements Observer {
    public final ThirdCategoryActivity activity;

    public ThirdCategoryObserver(ThirdCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
    }
}
