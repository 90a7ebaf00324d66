/*
 * Closes PlacardCreateActivity when the bound view is tapped. finish removes the screen so the
 * previous one shows again.
 */
package app.grade.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.grade.PlacardCreateActivity;

public final class PlacardCreateFinishClickListener implements View.OnClickListener {

    private final PlacardCreateActivity activity;

    public PlacardCreateFinishClickListener(PlacardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activityRef = activity;
        int defaultValue = PlacardCreateActivity.DEFAULT_VALUE;
        activityRef.finish();
    }

}
