package com.solrivan.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice clip at a time (a recording or a voice comment) from a file or web address; the
 * completion listener hears when it ends, true when it played through, false when it failed.
 */
public final class AudioPlayer {
    private static AudioPlayer instance;

    public PlayCompletedListener completedListener;
    private MediaPlayer player;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /** Stops what is playing and prepares the clip at url. */
    public void playUrl(String url) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> finished(true));
        player.setOnErrorListener((mp, what, extra) -> {
            finished(false);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            finished(false);
        }
    }

    public void play() {
        if (player != null) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void finished(boolean played) {
        stop();
        if (completedListener != null) {
            completedListener.completed(played);
        }
    }

    public interface PlayCompletedListener {
        void completed(boolean played);
    }
}
