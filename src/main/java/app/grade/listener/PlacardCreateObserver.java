/*
 * Observer that dismisses the placard-create screen's loading dialog on every change, ignoring the
 * observed value.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.PlacardCreateActivity;

public final class PlacardCreateObserver implements Observer {
    public final PlacardCreateActivity activity;

    public PlacardCreateObserver(PlacardCreateActivity placardCreateActivity) {
        this.activity = placardCreateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.getLoadingDialog().dismiss();
    }
}
