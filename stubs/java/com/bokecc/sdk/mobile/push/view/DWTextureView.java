package com.bokecc.sdk.mobile.push.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for the CC push SDK's camera preview surface (closed SDK, not served). The camera is a
 * device: nothing is drawn here.
 */
public class DWTextureView extends TextureView {
    public DWTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
