package app.home.updatefile.listener;

import androidx.lifecycle.Observer;

import com.solrivan.home.updatefile.HomeUpdateVideoActivity;

/**
 * Observer for the video upload screen. Any emitted value dismisses the loading dialog, and the
 * value itself is not read.
 */
public final class VideoLoadingObserver implements Observer {
    public final HomeUpdateVideoActivity activity;

    public VideoLoadingObserver(HomeUpdateVideoActivity homeUpdateVideoActivity) {
        this.activity = homeUpdateVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeUpdateVideoActivity homeUpdateVideoActivity = this.activity;
        int i = HomeUpdateVideoActivity.NO_VALUE;
        // The isShowing check leaves a dialog that is already hidden untouched.
        if (homeUpdateVideoActivity.getLoadingDialog().isShowing()) {
            homeUpdateVideoActivity.getLoadingDialog().dismiss();
        }
    }
}
