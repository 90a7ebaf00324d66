/*
 * Plays the video whose URL arrives in the "resource_url" extra, using ExoPlayer with a
 * progressive media source shown in the layout's player view. onCreate keeps the screen on, hides
 * the view's fullscreen button, prepares playback when a URL is present, and adapts the view's
 * size on orientation changes. The player field is released in onDestroy.
 */
package com.solrivan.home;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.home.listener.VideoPlayCloseListener;
import app.databinding3.PlayerBaseBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity for playing video from a provided URL.
 * 用于播放提供URL视频的活动。
 */
@Route(path = "/home/videoPlayer")
public final class VideoPlayActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public PlayerBaseBinding binding;
    /**
     * Always assigned in onCreate, first by the initial build and replaced when a URL is present,
     * so onDestroy can release it without a null check.
     */
    public SimpleExoPlayer player;
    public String resourceUrl;

    /**
     * Handles configuration changes for the activity.
     * 处理活动的配置更改。
     *
     * @param newConfig The new configuration / 新的配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Landscape makes the player fill the parent in both directions; portrait keeps full width
        // with height taken from ScreenUtil.getScreenHeight. Any other orientation leaves the
        // layout as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams layoutParams = binding.playView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.playView.setLayoutParams(layoutParams);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams layoutParams = binding.playView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ScreenUtil.getScreenHeight(this);
            binding.playView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Initializes the video player with the provided URL.
     * 使用提供的URL初始化视频播放器。
     *
     * @param savedInstanceState Saved instance state / 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout
        // 加载布局

        binding = (PlayerBaseBinding) DataBindingUtil.setContentView(this, R.layout.video_player);

        // Keep screen on during playback
        // 播放期间保持屏幕开启

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set back button listener
        // 设置返回按钮监听器

        binding.commonBack.setOnClickListener(new VideoPlayCloseListener(this));

        // Hide fullscreen button
        // 隐藏全屏按钮

        ((ImageView) binding.playView.findViewById(com.hyphenate.easeui.R.id.exo_fullscreen_button)).setVisibility(View.GONE);

        // Initialize player
        // 初始化播放器

        player = new SimpleExoPlayer.Builder(this).build();

        // Get video URL from intent
        // 从意图获取视频URL

        resourceUrl = getIntent().getExtras() == null ? null : getIntent().getExtras().getString("resource_url");
        // Without a URL nothing is set on the view and no media is prepared.
        String url = resourceUrl;
        // Set up and play video

        if (url != null) {
            // The condition compares null with Boolean.TRUE and is false, so the URI is always
            // parsed from url.
            Uri uri = Intrinsics.areEqual(null, Boolean.TRUE) ? Uri.parse(null) : Uri.parse(url);
            MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
            // The second argument is the user-agent string the data source sends with its
            // requests.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "com.solrivan.student");
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
            // The player built earlier is released before a new one is built and attached, so only
            // one player stays live.
            player.release();
            player = new SimpleExoPlayer.Builder(this).build();
            binding.playView.setPlayer(player);
            // The source must be set before prepare, which begins loading the media into the
            // attached view.
            player.setMediaSource(mediaSource);
            player.prepare();
        }
    }

    /**
     * Releases the player when the activity is destroyed.
     * 销毁活动时释放播放器。
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and frees the current player's resources.
        player.release();
    }
}
