package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for GPUImage's threshold edge detection (see GPUImage): a Sobel edge strength per pixel,
 * sampled lineSize pixels apart, drawn black where it passes the threshold and white elsewhere.
 */
public class GPUImageThresholdEdgeDetectionFilter extends GPUImageFilter {
    private float lineSize = 1f;
    private float threshold = 0.9f;

    public void setLineSize(float size) {
        this.lineSize = size;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] in = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        float[] lum = new float[w * h];
        for (int i = 0; i < in.length; i++) {
            lum[i] = (Color.red(in[i]) * 0.299f + Color.green(in[i]) * 0.587f + Color.blue(in[i]) * 0.114f) / 255f;
        }
        int d = Math.max(1, Math.round(lineSize));
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float gx = at(lum, w, h, x + d, y - d) + 2 * at(lum, w, h, x + d, y) + at(lum, w, h, x + d, y + d)
                        - at(lum, w, h, x - d, y - d) - 2 * at(lum, w, h, x - d, y) - at(lum, w, h, x - d, y + d);
                float gy = at(lum, w, h, x - d, y + d) + 2 * at(lum, w, h, x, y + d) + at(lum, w, h, x + d, y + d)
                        - at(lum, w, h, x - d, y - d) - 2 * at(lum, w, h, x, y - d) - at(lum, w, h, x + d, y - d);
                out[y * w + x] = Math.sqrt(gx * gx + gy * gy) >= threshold ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static float at(float[] lum, int w, int h, int x, int y) {
        return lum[Math.min(h - 1, Math.max(0, y)) * w + Math.min(w - 1, Math.max(0, x))];
    }
}
