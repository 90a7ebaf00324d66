package app.adapter;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import app.databinding.WorkCardBaseBinding;

public final class OpusImageTarget extends c.f.a.s.j.g {

    public final OpusAdapter adapter;
    public final WorkCardBaseBinding binding;

    public OpusImageTarget(OpusAdapter adapter, WorkCardBaseBinding binding) {
        super();
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void e(Object resourceObject, c.f.a.s.k.b transition) {
        // The loaded resource must be a Bitmap. The card keeps the grid width and takes a height
        // that preserves the image's aspect ratio.
        Bitmap resource = (Bitmap) resourceObject;
        int itemWidth = adapter.itemWidth;
        // Multiplying before dividing keeps integer precision. For example, a 400x600 bitmap with
        // itemWidth 472 gives 600 * 472 / 400 = 708.
        int width = resource.getHeight() * itemWidth / resource.getWidth();
        int height = width;
        binding.cardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, height));
        binding.cardView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, height));
        Bitmap bitmap = Bitmap.createScaledBitmap(resource, itemWidth, height, false);
        binding.imageView.setImageBitmap(bitmap);
    }
}
