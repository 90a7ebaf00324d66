/*
 * Dismisses the video detail screen's loading dialog each time the observed value changes; the
 * value itself is not read, so any emission has this effect.
 */
package app.home.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.home.VideoDetailActivity;

public final class VideoDetailLoadingObserver implements Observer {
    public final VideoDetailActivity activity;

    public VideoDetailLoadingObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadingDialog loadingDialog = activity.loadingDialog;
        loadingDialog.dismiss();
    }
}
