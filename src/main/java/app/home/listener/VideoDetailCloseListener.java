/*
 * Finishes VideoDetailActivity when the bound view is clicked; the view is ignored, and a null
 * held activity fails the parameter check before finish runs.
 */
package app.home.listener;

import android.app.Activity;
import android.view.View;

import com.solrivan.home.VideoDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailCloseListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoDetailCloseListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity this$0 = this.activity;
        int i = VideoDetailActivity.defaultType;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
