/*
 * Runs when the announcement submit request reports completion. It closes the loading dialog, sets
 * Activity.RESULT_OK and finishes the creation screen. The emitted value is ignored.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.PlacardCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlacardSubmitObserver implements Observer {
    public final PlacardCreateActivity activity;

    public PlacardSubmitObserver(PlacardCreateActivity placardCreateActivity) {
        this.activity = placardCreateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlacardCreateActivity placardCreateActivity = this.activity;
        int i = PlacardCreateActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(placardCreateActivity, "this$0");
        placardCreateActivity.getLoadingDialog().dismiss();
        // The result is set before finish() so that the launching screen receives RESULT_OK.
        placardCreateActivity.setResult(-1);
        placardCreateActivity.finish();
    }
}
