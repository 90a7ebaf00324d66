/*
 * Closes VideoPlayActivity when its close control is tapped, by calling finish on the activity;
 * the clicked view is not used.
 */
package app.home.listener;

import android.view.View;

import com.solrivan.home.VideoPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayCloseListener implements View.OnClickListener {

    public final VideoPlayActivity activity;

    @Override
    public final void onClick(View view) {
        VideoPlayActivity this$0 = activity;

        int i = VideoPlayActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    public VideoPlayCloseListener(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
