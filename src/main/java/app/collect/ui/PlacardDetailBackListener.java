/*
 * Back button handler for the placard detail screen: any click finishes the stored activity and
 * ignores the clicked view. A null activity makes the Kotlin null check throw first.
 */
package app.collect.ui;

import android.view.View;

import com.solrivan.common.PlacardDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlacardDetailBackListener implements View.OnClickListener {
    public final PlacardDetailActivity activity;

    public PlacardDetailBackListener(PlacardDetailActivity placardDetailActivity) {
        this.activity = placardDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        PlacardDetailActivity placardDetailActivity = this.activity;
        int i = PlacardDetailActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(placardDetailActivity, "this$0");
        placardDetailActivity.finish();
    }
}
