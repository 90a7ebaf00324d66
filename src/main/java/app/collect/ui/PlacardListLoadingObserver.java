/*
 * Reacts to the placard list's loading signal, whose value is ignored, by showing the empty view
 * and then closing the loading dialog.
 */
package app.collect.ui;

import androidx.lifecycle.Observer;

import com.solrivan.common.PlacardListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlacardListLoadingObserver implements Observer {
    public final PlacardListActivity activity;

    public PlacardListLoadingObserver(PlacardListActivity placardListActivity) {
        this.activity = placardListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlacardListActivity placardListActivity = this.activity;
        int i = PlacardListActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(placardListActivity, "this$0");
        // Unlike the data observer, this shows the empty view whether or not placards are already
        // listed.
        placardListActivity.showEmptyView();
        placardListActivity.getLoadingDialog().dismiss();
    }
}
