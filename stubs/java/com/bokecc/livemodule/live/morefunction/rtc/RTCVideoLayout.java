package com.bokecc.livemodule.live.morefunction.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the CC live demo module's co-host video area (com.bokecc.livemodule, not served).
 * The co-host stream is a renderer: the area only shows what went wrong with it.
 */
public class RTCVideoLayout extends TextView {
    public RTCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showError(String message) {
        setText(message);
        setVisibility(View.VISIBLE);
    }
}
