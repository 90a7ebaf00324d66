/*
 * Observer for the image upload screen: any emitted value, whatever it is, ends the activity with
 * a success result.
 */
package app.home.updatefile.listener;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solrivan.home.updatefile.HomeUpdateImageActivity;

public final class FinishResultObserver implements Observer {
    public final HomeUpdateImageActivity activity;

    public FinishResultObserver(HomeUpdateImageActivity homeUpdateImageActivity) {
        this.activity = homeUpdateImageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        int i = HomeUpdateImageActivity.DEFAULT_POSITION;
        // -1 is Activity.RESULT_OK, which the launching screen receives before this one closes.
        activity.setResult(-1);
        activity.finish();
    }
}
