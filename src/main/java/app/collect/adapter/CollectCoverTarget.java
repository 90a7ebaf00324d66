/*
 * Glide target that receives a collected image's decoded bitmap and sizes the cover so that, at
 * the adapter's fixed itemWidth, its height keeps the bitmap's aspect ratio. The view width was
 * already set in onCreateViewHolder, so only the height is changed here, and the bitmap is then
 * stretched to fill the view.
 */
package app.collect.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.collect.databinding.ImageItemBinding;

public final class CollectCoverTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final ImageItemBinding binding;
    public final CollectOtherAdapter adapter;

    public CollectCoverTarget(CollectOtherAdapter adapter, ImageItemBinding binding, ImageFilterView view) {
        super(view);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // A null bitmap leaves the view untouched.
        if (bitmap != null) {
            CollectOtherAdapter collectOtherAdapter = adapter;
            ImageItemBinding binding = this.binding;
            // itemWidth is read when the image arrives, so it is the value set by the most recent
            // onCreateViewHolder.
            int width = collectOtherAdapter.itemWidth;
            // Example: itemWidth 480 and an 800 x 1200 bitmap give 1200 * 480 / 800 = 720. Integer
            // division truncates, and a bitmap of zero width would throw ArithmeticException.
            int height = (bitmap.getHeight() * width) / bitmap.getWidth();
            ViewGroup.LayoutParams layoutParams = null;
            ImageView cover;
            if (!(binding == null || (cover = binding.ivCover) == null)) {
                layoutParams = cover.getLayoutParams();
            }
            if (layoutParams != null) {
                layoutParams.height = height;
            }
            if (!(binding == null || (cover = binding.ivCover) == null)) {
                // FIT_XY fills the view exactly because the view's height was just set to match
                // the bitmap's ratio.
                cover.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if (!(binding == null || (cover = binding.ivCover) == null)) {
                cover.setImageBitmap(bitmap);
            }
        }
    }
}
