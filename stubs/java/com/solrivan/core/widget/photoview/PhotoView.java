package com.solrivan.core.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the zoomable image view of the PhotoView library (relocated into this package by the
 * app; the library is not served here). The app only shows pictures in it (setImageBitmap,
 * visibility), so it is an image view that fits the picture in; pinch zoom is not reproduced.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
