package com.bokecc.livemodule.live.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.solrivan.teacher.R;

/**
 * Stand-in for the CC live demo module's live player (com.bokecc.livemodule, not served). The
 * player is a renderer: reload asks the room whether its host is streaming and says so.
 */
public class LiveVideoView extends TextView {
    public DWLive.PlayStateListener errorListener;

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reload() {
        setText(R.string.live_loading);
        DWLive.getInstance().checkPlayState(new DWLive.PlayStateListener() {
            @Override
            public void onPlayState(boolean publishing) {
                setText(publishing ? R.string.live_playing : R.string.live_not_started);
            }

            @Override
            public void onException(DWLiveException e) {
                setText(e.getMessage());
                if (errorListener != null) {
                    errorListener.onException(e);
                }
            }
        });
    }
}
