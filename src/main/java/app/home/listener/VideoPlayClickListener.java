/*
 * Starts playback on VideoDetailActivity when tapped: the cover layout is hidden, the player view
 * shown and the player told to play. The binding and the player must be set first; a null one
 * throws UninitializedPropertyAccessException naming it.
 */
package app.home.listener;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.solrivan.home.VideoDetailActivity;

import app.databinding3.VideoDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final VideoDetailActivity activity;

    public VideoPlayClickListener(VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailActivity this$0 = this.activity;
        int i = VideoDetailActivity.defaultType;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VideoDetailBinding videoDetailBinding = this$0.binding;
        if (videoDetailBinding != null) {
            // Visibility 8 is View.GONE, so the cover takes no space; the 0 below is View.VISIBLE.
            videoDetailBinding.coverLayout.setVisibility(8);
            VideoDetailBinding videoDetailBinding2 = this$0.binding;
            if (videoDetailBinding2 != null) {
                videoDetailBinding2.playerView.setVisibility(0);
                // play() runs after the views switch, so a missing player throws with the cover
                // already hidden.
                BasePlayer basePlayer = this$0.player;
                if (basePlayer != null) {
                    basePlayer.play();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
