package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.PlacardCreateActivity;

import s.u.c.Intrinsics;

/**
 * When a value arrives, this calls e() on the dialog, returns RESULT_OK (-1) to the caller and
 * closes the screen.
 */
public final class PlacardSubmitObserver implements Observer {
    public final PlacardCreateActivity activity;

    public PlacardSubmitObserver(PlacardCreateActivity placardCreateActivity) {
        this.activity = placardCreateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlacardCreateActivity placardCreateActivity = this.activity;
        int i = PlacardCreateActivity.DEFAULT_VALUE;
        Intrinsics.e(placardCreateActivity, "this$0");
        placardCreateActivity.getLoadingDialog().e();
        placardCreateActivity.setResult(-1);
        placardCreateActivity.finish();
    }
}
