/*
 * Drives an image picker grid of at most three cells: one per chosen image path, plus a trailing
 * add cell while fewer than three images are chosen. getItemCount sets the number of cells.
 * onBindViewHolder decides for each position whether the cell shows an image with a delete button
 * or the add placeholder. Taps on those two areas go to the optional OnUploadActionListener.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResourcePickerBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;

import app.base.util.ClickUtils;

import java.util.List;

public final class UploadPictureAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    public final List<String> items;

    public OnUploadActionListener listener;

    public UploadPictureAdapter(List<String> data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public int getItemCount() {
        // The cell count is min(size + 1, 3). 0 images give 1 add cell, and 2 images give 3 cells
        // with the last one used for adding. 3 or more images give 3 image cells and no add cell,
        // so images past the third are never shown.
        if (this.items.size() < 3) {
            return this.items.size() + 1;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        UploadViewHolder vh = (UploadViewHolder) holder;
        String imagePath = "";
        // An empty list means the only cell is the add cell. The visibility values 0, 4 and 8 are
        // VISIBLE, INVISIBLE and GONE; INVISIBLE hides the image view but keeps its space.
        if (items.isEmpty()) {
            View view = vh.binding.defaultLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "holder.binding.llDefault");
            view.setVisibility(0);
            vh.binding.imageView.setVisibility(4);
            View view2 = vh.binding.deleteLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.llDelete");
            view2.setVisibility(8);
        } else if (position < items.size()) {
            imagePath = (String)items.get(position);
            View view3 = vh.binding.defaultLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "holder.binding.llDefault");
            view3.setVisibility(imagePath.length() == 0 ? 0 : 8);
            if (!(imagePath.length() == 0)) {
                View view4 = vh.binding.deleteLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "holder.binding.llDelete");
                view4.setVisibility(0);
                vh.binding.imageView.setVisibility(0);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(vh.itemView.getContext()).load(imagePath).centerCrop()).error(R.drawable.ic_image_default)).into(vh.binding.imageView);
            } else {
                View view5 = vh.binding.deleteLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view5, "holder.binding.llDelete");
                view5.setVisibility(8);
                vh.binding.imageView.setVisibility(4);
            }

        }else {
            // Positions past the last image belong to the trailing add cell.
            View view6 = vh.binding.defaultLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view6, "holder.binding.llDefault");
            view6.setVisibility(0);
            View view7 = vh.binding.deleteLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view7, "holder.binding.llDelete");
            view7.setVisibility(8);
            vh.binding.imageView.setVisibility(4);
        }

        // Both click handlers are attached on every bind, even when their views are hidden, so
        // which area reacts depends only on the visibility set above.
        LinearLayout linearLayout = vh.binding.defaultLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "holder.binding.llDefault");
        ClickUtils.click(linearLayout, 0, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
                if (listener != null) {
                    listener.onAddClick();
                }
                return kotlin.Unit.INSTANCE;
            }
        }, 1);
        FrameLayout frameLayout = vh.binding.deleteLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "holder.binding.llDelete");
        ClickUtils.click(frameLayout, 0, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
                if (UploadPictureAdapter.this.listener != null) {
                    // The position was captured when the cell was last bound. A cell that is not
                    // rebound after a removal reports its old index.
                    listener.onDeleteClick(position);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ResourcePickerBinding binding = (ResourcePickerBinding) CommonHelper.inflateBinding(parent, "parent", com.solrivan.teacher.R.layout.item_upload_picture, parent, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_upload_picture, parent, false\n        )");
        return new UploadViewHolder(binding);
    }

    public final class UploadViewHolder extends RecyclerView.ViewHolder {
        public final ResourcePickerBinding binding;

        public UploadViewHolder(ResourcePickerBinding itemBinding) {
            super(itemBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(UploadPictureAdapter.this, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }
    }

    /**
     * Callback for the two tap targets: onAddClick for the placeholder, and onDeleteClick with the
     * cell's position for the delete button.
     */
    public interface OnUploadActionListener {
        void onAddClick();

        void onDeleteClick(int position);
    }

}
