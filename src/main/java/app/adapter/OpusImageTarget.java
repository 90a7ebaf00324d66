/*
 * Glide target that resizes a work card to its bitmap's aspect ratio using the column width stored
 * on the OpusAdapter, then shows a bitmap scaled to exactly that size.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import app.databinding.WorkCardBaseBinding;

public final class OpusImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    public final OpusAdapter adapter;
    public final WorkCardBaseBinding binding;

    public OpusImageTarget(OpusAdapter adapter, WorkCardBaseBinding binding) {
        super();
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onResourceReady(Bitmap resourceObject, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap resource = resourceObject;
        // Unboxed from the adapter's Integer, which onCreateViewHolder set before this holder was
        // bound.
        int itemWidth = adapter.itemWidth;
        // The card height is the bitmap's height scaled to the column width: a 1000 by 500 bitmap
        // in a 472 px column gives 500 * 472 / 1000 = 236; multiplying first keeps integer
        // division from dropping the fraction early.
        int width = resource.getHeight() * itemWidth / resource.getWidth();
        int height = width;
        binding.cardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, height));
        binding.cardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, height));
        // Scaling is done without filtering, to exactly the card's width and computed height.
        Bitmap bitmap = Bitmap.createScaledBitmap(resource, itemWidth, height, false);
        binding.imageView.setImageBitmap(bitmap);
    }
}
