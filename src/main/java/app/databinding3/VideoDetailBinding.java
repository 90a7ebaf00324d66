/*
 * Holds the views of the video_detail layout as a data binding base, with most of them also
 * reachable under one or more other names. The constructor takes fourteen views and one nested
 * binding for the top bar, stores each under its layout name, then assigns a second set of fields
 * from the same parameters. Every alias is therefore the same instance as its original, not a
 * copy, so a screen that hides or fills a view through one name changes what the other name refers
 * to. Some originals carry two aliases: ivCollectStatus backs both collectIcon and joinView, and
 * rvVideo backs both resourceRecycler and contentRecycler. tvAuthor has no alias. The class offers
 * no inflate helper, so a subclass must supply the mapped views.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.solrivan.core.widget.AppExoPlayerView;

/**
 * Base of video_detail.
 */
public abstract class VideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRecommendVideos;
    @NonNull
    public final ConstraintLayout clVideos;
    @NonNull
    public final FrameLayout flCover;
    /**
     * A binding for the included top bar, not a view; its own fields hold that layout's views.
     */
    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;
    @NonNull
    public final ImageView ivCollectStatus;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivPlay;
    /**
     * The AppExoPlayerView that plays the video; playerContainer points at the same object.
     */
    @NonNull
    public final AppExoPlayerView playerView;
    @NonNull
    public final RecyclerView rvRecommendVideos;
    @NonNull
    public final RecyclerView rvVideo;
    /**
     * Of all the views here, only this one keeps a single name.
     */
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvVideoDesc;
    @NonNull
    public final TextView tvVideoTitle;
    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;
    @NonNull
    public final ImageView playView;
    @NonNull
    public final AppExoPlayerView playerContainer;
    @NonNull
    public final FrameLayout coverLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ImageView collectIcon;
    @NonNull
    public final ImageView joinView;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout resourceLayout;
    @NonNull
    public final RecyclerView resourceRecycler;
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final ConstraintLayout recommendLayout;
    @NonNull
    public final RecyclerView videoRecycler;

    public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRecommendVideos, ConstraintLayout clVideos, FrameLayout flCover, CommonTopBackBaseBinding commonTopBack, ImageView ivCollectStatus, ImageView ivCover, ImageView ivHeader, ImageView ivPlay, AppExoPlayerView playerView, RecyclerView rvRecommendVideos, RecyclerView rvVideo, TextView tvAuthor, TextView tvAuthorName, TextView tvVideoDesc, TextView tvVideoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRecommendVideos = clRecommendVideos;
        this.clVideos = clVideos;
        this.flCover = flCover;
        this.commonTopBack = commonTopBack;
        this.ivCollectStatus = ivCollectStatus;
        this.ivCover = ivCover;
        this.ivHeader = ivHeader;
        this.ivPlay = ivPlay;
        this.playerView = playerView;
        this.rvRecommendVideos = rvRecommendVideos;
        this.rvVideo = rvVideo;
        this.tvAuthor = tvAuthor;
        this.tvAuthorName = tvAuthorName;
        this.tvVideoDesc = tvVideoDesc;
        this.tvVideoTitle = tvVideoTitle;
        // include is another name for the top bar binding.
        this.include = commonTopBack;
        this.playView = ivPlay;
        this.playerContainer = playerView;
        this.coverLayout = flCover;
        this.coverImage = ivCover;
        this.title = tvVideoTitle;
        this.contentText = tvVideoDesc;
        this.collectIcon = ivCollectStatus;
        // joinView and collectIcon are the same ImageView, so any change made through either name
        // applies to both.
        this.joinView = ivCollectStatus;
        this.authorName = tvAuthorName;
        this.avatarImage = ivHeader;
        this.resourceLayout = clVideos;
        this.resourceRecycler = rvVideo;
        // Both resourceRecycler and contentRecycler refer to rvVideo, so setting an adapter
        // through one of them replaces the adapter seen by the other.
        this.contentRecycler = rvVideo;
        this.recommendLayout = clRecommendVideos;
        // videoRecycler is the recommended list, not rvVideo.
        this.videoRecycler = rvRecommendVideos;
    }
}
