/*
 * Shows a list of resources as image cards, each with a title and a cover loaded by Glide.
 * onCreateViewHolder inflates a card and sizes its image from the screen width, onBindViewHolder
 * fills it for one position, and a tap hands that resource to ResourceClickListener. The list
 * passed in is held by reference, so its current size is what getItemCount reports.
 */
package app.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.BaseCardItemBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NewsAdapter extends RecyclerView.Adapter {

    public final List<ResourceData> resources;

    public NewsAdapter(List<ResourceData> data) {
        resources = data;
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;

        final ResourceData bean = resources.get(position);

        newsViewHolder.binding.titleView.setText(bean.getTitle());

        // Covers are cached on disk in all forms; if a cover fails to load, the default image
        // drawable is shown instead.
        Glide.with(newsViewHolder.itemView.getContext()).load(bean.getCover()).override(newsViewHolder.binding.imageView.getWidth(), newsViewHolder.binding.imageView.getHeight()).error(R.drawable.ic_image_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(newsViewHolder.binding.imageView);
        newsViewHolder.itemView.setOnClickListener(new ResourceClickListener(bean));
    }

    /**
     * Keeps the card binding so binding can reach the title and image views directly.
     */
    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final BaseCardItemBinding binding;

        public NewsViewHolder(BaseCardItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(NewsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");

            binding = itemBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseCardItemBinding binding = (BaseCardItemBinding) CommonHelper.inflateBinding(viewGroup, "parent", com.solrivan.teacher.R.layout.item_home_news, viewGroup, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_home_news,\n            parent,\n            false\n        )");

        // The card is 40% of the screen width and the image keeps a 157.5:112 shape: on a 1080 px
        // screen, width = 432 and height = 112 × 432 / 157.5 = 307.2, truncated to 307.
        final double cardWidth = com.solrivan.utils.ScreenUtil.getScreenWidth(viewGroup.getContext()) * 0.4;

        // The existing layout params are edited in place before the view is first laid out, so the
        // new size is used without a setLayoutParams call.
        ViewGroup.LayoutParams layoutParams = binding.imageView.getLayoutParams();
        layoutParams.width = (int) cardWidth;
        layoutParams.height = (int) (112 * cardWidth / 157.5);

        return new NewsViewHolder(binding);
    }

}
