package app.home.updatefile.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.updatefile.HomeUpdateImageActivity;

/**
 * Observer for the image upload screen. Any emitted value dismisses the loading dialog, and the
 * value itself is not read.
 */
public final class LoadingDismissObserver implements Observer {
    public final HomeUpdateImageActivity activity;

    public LoadingDismissObserver(HomeUpdateImageActivity homeUpdateImageActivity) {
        this.activity = homeUpdateImageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeUpdateImageActivity homeUpdateImageActivity = this.activity;
        int i = HomeUpdateImageActivity.DEFAULT_POSITION;
        // The isShowing check means that a dialog that is already closed is not dismissed again.
        if (homeUpdateImageActivity.getLoadingDialog().isShowing()) {
            homeUpdateImageActivity.getLoadingDialog().dismiss();
        }
    }
}
