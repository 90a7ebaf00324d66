/*
 * Shows collected images in cells of fixed width whose height follows each image's aspect ratio.
 * onCreateViewHolder computes itemWidth from the screen width and applies it to the cover.
 * onBindViewHolder loads the item's URL as a bitmap into a CollectCoverTarget, which reads
 * itemWidth back to set the height, and sets a card click that opens the image detail screen.
 * itemWidth is the only state shared between creation, binding and the target.
 */
package app.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.collect.databinding.ImageItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.solrivan.common.bean.CollectList;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

/**
 * 其他收藏adapter
 *
 */
public final class CollectOtherAdapter extends RecyclerView.Adapter {

    public final List<CollectList> items;
    /**
     * Cover width in pixels, zero until the first holder is created.
     */
    public int itemWidth;                      //图片宽

    public CollectOtherAdapter(final List<CollectList> data) {
        super();
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectOtherHolder otherHolder = (CollectOtherHolder) holder;
        ImageItemBinding binding = DataBindingUtil.getBinding(otherHolder.itemView);
        final CollectList bean = items.get(position);
        // asBitmap makes Glide deliver a Bitmap, which CollectCoverTarget needs in order to read
        // the image's dimensions.
        RequestBuilder<android.graphics.Bitmap> request = Glide.with(otherHolder.itemView.getContext()).asBitmap().load(bean.getUrl());
        // A new target is made on each bind; Glide clears any earlier request tied to the same
        // ImageView, so a recycled cell does not receive an image meant for an earlier item.
        request.into(new CollectCoverTarget(this, binding, (binding == null) ? null : binding.ivCover));
        otherHolder.itemView.setOnClickListener(new CollectImageClickListener(bean));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_collect_other, parent, false);
        // getDimension returns pixels as a float, and the cast truncates after halving. Example:
        // on a 1080 px screen where the dimension resolves to 120 px, itemWidth = (1080 - 120) / 2
        // = 480.
        itemWidth = (int) ((ScreenUtil.getScreenWidth(parent.getContext()) - parent.getContext().getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_40)) / 2);
        // The width is set once, when the holder is created; recycled holders keep it, and only
        // the height changes per image.
        binding.ivCover.getLayoutParams().width = itemWidth;
        View root = binding.getRoot();
        return new CollectOtherHolder(root);
    }

    public final class CollectOtherHolder extends RecyclerView.ViewHolder {
        public CollectOtherHolder(View itemView) {
            super(itemView);
        }
    }
}
