/*
 * Back button handler for the placard list screen: a click ignores its view and finishes the
 * stored activity. The Kotlin null check throws first if the activity is null.
 */
package app.collect.ui;

import android.view.View;

import com.solrivan.common.PlacardListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlacardListBackListener implements View.OnClickListener {
    public final PlacardListActivity activity;

    public PlacardListBackListener(PlacardListActivity placardListActivity) {
        this.activity = placardListActivity;
    }

    @Override
    public final void onClick(View view) {
        PlacardListActivity placardListActivity = this.activity;
        int i = PlacardListActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(placardListActivity, "this$0");
        placardListActivity.finish();
    }
}
