package com.solrivan.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;
import com.solrivan.teacher.R;

/**
 * The video player view of the video screens: the player's picture, a full-screen toggle
 * (exo_fullscreen_button) and the back arrow shown in full screen (exo_fullscreen_back).
 */
public class AppExoPlayerView extends FrameLayout {

    private final TextureView textureView;

    private Player player;

    public AppExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        ImageView back = new ImageView(context);
        back.setId(R.id.exo_fullscreen_back);
        back.setImageResource(R.drawable.ic_back);
        back.setVisibility(GONE);
        addView(back, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        ImageView fullscreen = new ImageView(context);
        fullscreen.setId(R.id.exo_fullscreen_button);
        fullscreen.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        addView(fullscreen, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public Player getPlayer() {
        return player;
    }

    /** Shows the given player's video here (and no longer the previous one's). */
    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.clearVideoTextureView(textureView);
        }
        this.player = player;
        if (player != null) {
            player.setVideoTextureView(textureView);
        }
    }
}
