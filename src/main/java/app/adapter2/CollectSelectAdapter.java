/*
 * Shows collected images as a selectable grid of half-screen-wide cells, each with a check marker.
 * onCreateViewHolder inflates the row by hand, fixes the image width and stores it in itemWidth.
 * onBindViewHolder then loads the bitmap through BitmapImageTarget, which reads itemWidth to set
 * the height, and draws the marker from whether the item is in selectedItems. Marker taps are
 * handed to PictureCheckClick with the adapter, the item and the holder.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.solrivan.common.bean.CollectList;
import com.solrivan.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import app.base.util.ClickUtils;
import app.databinding2.ItemImageBinding;

public final class CollectSelectAdapter extends RecyclerView.Adapter<CollectSelectAdapter.CollectSelectViewHolder> {
    public final List<CollectList> items;
    public int layoutMode;
    /**
     * Owned by this adapter and matched with indexOf, so membership follows CollectList.equals.
     */
    public final List<CollectList> selectedItems;
    /**
     * Written on each holder creation and read by BitmapImageTarget; it stays 0 until the first
     * holder is created.
     */
    public int itemWidth;

    public CollectSelectAdapter(List<CollectList> data) {
        this.items = data;
        this.layoutMode = 1;
        this.selectedItems = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CollectSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.solrivan.teacher.R.layout.item_collect_other_select, parent, false);
        // missingId tracks the view being looked up, so the exception below names whichever ID was
        // not found.
        int missingId = R.id.iv_close;
        View closeView = view.findViewById(R.id.iv_close);
        if (closeView != null) {
            missingId = com.solrivan.teacher.R.id.iv_cover;
            ImageFilterView imageFilterView = (ImageFilterView) view.findViewById(com.solrivan.teacher.R.id.iv_cover);
            if (imageFilterView != null) {
                ItemImageBinding itemImageBinding = new ItemImageBinding((ConstraintLayout) view, closeView, imageFilterView);
                // Two columns inside 40dp of total margin: a 1080px screen with dp_40 at 120px
                // gives (1080 − 120) / 2 = 480px.
                this.itemWidth = (int) ((ScreenUtil.getScreenWidth(parent.getContext()) - parent.getContext().getResources().getDimension(R.dimen.dp_40)) / 2);
                imageFilterView.getLayoutParams().width = this.itemWidth;
                return new CollectSelectViewHolder(itemImageBinding);
            }
        }
        // Reached only when either lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(final CollectSelectViewHolder holder, int position) {
        ItemImageBinding itemImageBinding = holder.binding;
        final CollectList item = this.items.get(position);
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(holder.itemView.getContext()).asBitmap().load(item.getUrl());
        ImageFilterView imageFilterView = itemImageBinding.ivImage;
        request.into(new BitmapImageTarget(this, itemImageBinding, imageFilterView));
        // An index of -1 means not selected and gets ic_cb_default_small; selected items get
        // ic_cb_select.
        if (this.selectedItems.indexOf(item) == -1) {
            holder.binding.separator.setBackgroundResource(R.drawable.ic_cb_default_small);
        } else {
            holder.binding.separator.setBackgroundResource(R.drawable.ic_cb_select);
        }
        View view = holder.binding.separator;
        // Registered again on each bind so the handler holds the item and holder now shown.
        ClickUtils.click(view, 0L, new PictureCheckClick(this, item, holder), 1);
    }

    public static final class CollectSelectViewHolder extends RecyclerView.ViewHolder {
        public ItemImageBinding binding;

        public CollectSelectViewHolder(@NonNull ItemImageBinding viewBinding) {
            super(viewBinding.rootLayout);
            this.binding = viewBinding;
        }
    }
}
