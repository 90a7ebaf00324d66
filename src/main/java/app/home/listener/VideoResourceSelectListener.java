/*
 * Reacts to a click in the video resource list. The chosen resource's URL becomes the activity's
 * extraLabel, and a non-blank name replaces the shown title. The current player is then released
 * before the new URL is played.
 */
package app.home.listener;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.solrivan.core.bean.ResourceList;
import com.solrivan.home.VideoDetailActivity;
import com.solrivan.utils.StringUtil;

import app.home.adapter.NumberedListAdapter;
import app.databinding3.VideoDetailBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoResourceSelectListener implements NumberedListAdapter.ItemClickListener {

    public final VideoDetailActivity activity;

    public VideoResourceSelectListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ResourceList bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // extraLabel is set before the player check, so it changes even if the click then throws
        // because the player is unset.
        activity.extraLabel = bean.getUrl();

        String name = bean.getName();
        // A null or blank name leaves the previous title in place.
        if (name != null && !StringsKt.isBlank(name)) {
            VideoDetailBinding videoDetailBinding = activity.binding;
            if (videoDetailBinding != null) {
                videoDetailBinding.title.setText(bean.getName());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The running player is released before the chosen resource is played
        SimpleExoPlayer simpleExoPlayer = activity.player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
            // An empty URL still releases the player, leaving nothing playing.
            if (!StringUtil.INSTANCE.isEmpty(activity.extraLabel)) {
                activity.playVideo(activity.extraLabel);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
