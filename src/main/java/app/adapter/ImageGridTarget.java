/*
 * Glide target that fits a loaded bitmap to the adapter's cell width, keeps its aspect ratio, and
 * sizes the card's image frame to match.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import app.databinding.WorkCardBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ImageGridTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    public final WorkListAdapter adapter;
    public final WorkCardBaseBinding binding;

    public ImageGridTarget(WorkListAdapter workListAdapter, WorkCardBaseBinding workCardBaseBinding) {
        this.adapter = workListAdapter;
        this.binding = workCardBaseBinding;
    }

    @Override  
    public void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition<? super Bitmap> bVar) {
        Bitmap bitmap = obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // cellSize must be set before a load completes, because unboxing a null Integer throws.
        int intValue = this.adapter.cellSize.intValue();
        // Height scales by the same factor as width. A 600x400 bitmap with cellSize 300 gives
        // 400*300/600 = 200, and integer division truncates any fraction.
        int height = (bitmap.getHeight() * intValue) / bitmap.getWidth();
        this.binding.flImage.setLayoutParams(new LinearLayout.LayoutParams(this.adapter.cellSize.intValue(), height));
        this.binding.ivImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, intValue, height, false));
    }
}
