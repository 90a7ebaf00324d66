/*
 * Base for a video render surface: the constructor stores the context, makes a Handler on the
 * context's main looper, sets defaults (not mirrored, disabled, Fit mode) and then calls the
 * subclass's setup.
 */
package org.jaltavia.sdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import sdk.video.render.VideoRenderMode;

public abstract class BRTCCanvas {

    public Context context;
    public View view;
    public boolean mirrored;
    public boolean enabled;
    public VideoRenderMode renderMode;
    public Handler handler;

    public BRTCCanvas(Context context) {
        this.context = context;
        handler = new Handler(context.getMainLooper());
        mirrored = false;
        enabled = false;
        renderMode = VideoRenderMode.BRTCVideoRenderModeFit;
        // setup runs inside the base constructor, before any field initializers of the subclass,
        // so it sees those fields at their default values.
        setup();
    }

    public abstract void setup();

    public abstract void updateVisibility(boolean visible, boolean mirrored);

    public abstract void setRenderMode(VideoRenderMode mode);

    public abstract void setMirror(boolean mirrored);
}
