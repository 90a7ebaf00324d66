/*
 * Shows a grid of images from a list of image location strings, one cell per entry.
 * onCreateViewHolder inflates each cell and, when both sizes are set, gives its image view a fixed
 * size. onBindViewHolder finds the cell's binding again from its root view, loads that position's
 * entry with Glide, and attaches a click listener built from this adapter and the position.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseImageBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;

import java.util.ArrayList;

public final class ImageGridAdapter2 extends RecyclerView.Adapter {

    /**
     * One image location per cell. The constructor keeps the list it is given, so getItemCount
     * always reports the list's current size.
     */
    public final ArrayList<String> images;

    public final int width;
    public final int height;

    public final Integer placeholder;



    public ImageGridAdapter2(ArrayList<String> data, int width, int height, Integer placeholder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.images = data;
        this.width = width;
        this.height = height;
        this.placeholder = placeholder;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ImageGridViewHolder vh = (ImageGridViewHolder) holder;
        // The holder stores no binding field, so the binding is recovered from the item view here.
        // A null result skips both the image load and the click wiring.
        BaseImageBinding binding = DataBindingUtil.findBinding(vh.itemView);
        if (binding != null && binding.imageView != null) {
            ImageFilterView imageView = binding.imageView;
            View itemView = vh.itemView;
            // If the load fails, the default image drawable is shown instead.
            com.bumptech.glide.Glide.with(itemView).load(images.get(position)).error(R.drawable.ic_image_default).into(imageView);
        }
        if (binding != null && binding.imageView != null) {
            // The position is captured at bind time, so it stays correct only until the row is
            // rebound.
            binding.imageView.setOnClickListener(new ImageClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseImageBinding binding = (BaseImageBinding) CommonHelper.inflateBinding(parent, "parent", com.solrivan.teacher.R.layout.item_image_grid, parent, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_image_grid, parent, false\n        )");
        // The fixed size applies only when both width and height are nonzero, and the values are
        // in pixels. If either is 0, the size from the layout file is kept.
        if (height != 0 && width != 0) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            binding.imageView.setLayoutParams(lp);
        }
        return new ImageGridViewHolder(binding);
    }

    public final class ImageGridViewHolder extends RecyclerView.ViewHolder {

        public ImageGridViewHolder(BaseImageBinding binding) {
            super(binding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ImageGridAdapter2.this, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

}
