/*
 * Applies each page of placards to the list screen. It closes the loading dialog, ends the refresh
 * and load-more states, and appends the page to the activity's placards. It then switches between
 * the empty view and the list, and refreshes the adapter.
 */
package app.collect.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solrivan.common.PlacardListActivity;
import com.solrivan.common.bean.PlacardList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlacardListDataObserver implements Observer {
    public final PlacardListActivity activity;

    public PlacardListDataObserver(PlacardListActivity placardListActivity) {
        this.activity = placardListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlacardListActivity placardListActivity = this.activity;
        List<PlacardList> data = (List) obj;
        int i = PlacardListActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(placardListActivity, "this$0");
        placardListActivity.getLoadingDialog().dismiss();
        placardListActivity.getBinding().refresh.finishRefresh();
        // fewer than 18 items means there is nothing more to load
        if (data.size() < 18) {
            placardListActivity.getBinding().refresh.finishLoadMoreWithNoMoreData();
        } else {
            placardListActivity.getBinding().refresh.finishLoadMore();
        }
        placardListActivity.placards.addAll(data);
        // This is checked after the append, so the empty view appears only when no page so far has
        // had items.
        if (placardListActivity.placards.size() == 0) {
            placardListActivity.showEmptyView();
        } else {
            View view = placardListActivity.emptyView;
            // emptyView may be null; in that case only the refresh layout is made visible.
            if (view != null) {
                view.setVisibility(8);
            }
            View refreshLayout = placardListActivity.getBinding().refresh;
            Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.refresh");
            refreshLayout.setVisibility(0);
        }
        placardListActivity.getAdapter().notifyDataSetChanged();
    }
}
