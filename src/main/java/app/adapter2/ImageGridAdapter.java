/*
 * Fills a nested grid of image cells for one post. Each cell's height is fixed to imageSize, its
 * image is requested pre-resized to imageSize on both sides, and a tap reports the cell's position
 * through itemClickCallback via ImageClickLambda.
 */
package app.adapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.util.ClickUtils;
import app.databinding2.BaseImageBinding;

public final class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {
    public final int imageSize;
    public List<String> images;
    /**
     * Set after construction, by ClassDynamicAdapter to an ImagePreviewLambda; null means taps do
     * nothing.
     */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> itemClickCallback;

    public ImageGridAdapter(List<String> data, Activity activity, int imageSize) {
        this.images = data;
        this.imageSize = imageSize;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseImageBinding binding = BaseImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.binding.ivImage.getLayoutParams();
        // Only the height is set; the width comes from the layout and the grid's span count.
        layoutParams.height = this.imageSize;
        holder.binding.ivImage.setLayoutParams(layoutParams);
        (com.bumptech.glide.Glide.with(holder.binding.getRoot().getContext()).load(this.images.get(position) + "?x-oss-process=image/resize,w_" + this.imageSize + ",h_" + this.imageSize).centerCrop()).into(holder.binding.ivImage);
        ImageFilterView imageFilterView = holder.binding.ivImage;
        // The position is captured at bind time; it stays valid because the parent row rebuilds
        // this adapter on every bind.
        ClickUtils.click(imageFilterView, 0L, new ImageClickLambda(this, position), 1);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public BaseImageBinding binding;

        public ImageViewHolder(@NonNull BaseImageBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
