/*
 * Glide target for CollectSelectAdapter cells: once the bitmap loads, it sets the image view's
 * height from the adapter's itemWidth and shows the bitmap stretched with FIT_XY.
 */
package app.adapter2;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.databinding2.ItemImageBinding;

public final class BitmapImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final CollectSelectAdapter adapter;
    public final ItemImageBinding binding;

    public BitmapImageTarget(CollectSelectAdapter collectSelectAdapter, ItemImageBinding itemImageBinding, ImageFilterView imageFilterView) {
        super(imageFilterView);
        this.adapter = collectSelectAdapter;
        this.binding = itemImageBinding;
    }

    // Sizes the image to the item width, keeping the bitmap's aspect ratio
    @Override
    protected void setResource(Bitmap bitmap) {
        // A null bitmap leaves the view as it was.
        if (bitmap != null) {
            // Height is itemWidth × bitmap height ÷ bitmap width, in integer math: itemWidth 480
            // and an 800×1200 bitmap give 480 × 1200 / 800 = 720.
            int itemWidth = (this.adapter.itemWidth * bitmap.getHeight()) / bitmap.getWidth();
            ViewGroup.LayoutParams layoutParams = this.binding.ivImage.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = itemWidth;
            }
            this.binding.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            this.binding.ivImage.setImageBitmap(bitmap);
        }
    }
}
