package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/** Stand-in for GPUImage's base filter: leaves the picture as it is (see GPUImage). */
public class GPUImageFilter {
    public Bitmap apply(Bitmap bitmap) {
        return bitmap;
    }
}
