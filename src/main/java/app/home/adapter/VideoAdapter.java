/*
 * Shows video resources as image cards with a title and a cover loaded by Glide. A tap runs
 * VideoClickHandler, which uses this adapter's vipLevel and clientType to decide whether to open
 * the video or show a notice. Both values are read from MMKV once, in the constructor, so an
 * existing adapter does not see later changes to the stored values.
 */
package app.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding3.BaseHeaderBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.tencent.mmkv.MMKV;
import com.solrivan.core.bean.ResourceData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter extends RecyclerView.Adapter {

    public final List<ResourceData> resources;
    public int vipLevel;
    /**
     * The constructor overwrites the initializer's 1 with the stored value, which itself defaults
     * to 1 when absent.
     */
    public int clientType = 1;

    public VideoAdapter(List<ResourceData> data) {
        this.resources = data;
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // When the keys are missing, vipLevel is 0 and clientType is 1, which is the combination
        // VideoClickHandler blocks.
        this.vipLevel = defaultMMKV.getInt("user_vip", 0);
        this.clientType = MMKV.mmkvWithID("sp_device").getInt("client_type", 1);
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        final ResourceData bean = resources.get(position);

        videoViewHolder.binding.titleView.setText(bean.getTitle());

        Glide.with(videoViewHolder.itemView.getContext()).load(bean.getCover()).override(videoViewHolder.binding.imageView.getWidth(), videoViewHolder.binding.imageView.getHeight()).error(R.drawable.ic_image_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(videoViewHolder.binding.imageView);

        // A new handler is made on each bind, so a recycled row holds the bean for its current
        // position.
        ClickUtils.click(videoViewHolder.itemView, 0L, new VideoClickHandler(this, bean), 1);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final BaseHeaderBinding binding;

        public VideoViewHolder(BaseHeaderBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(VideoAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");

            binding = itemBinding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseHeaderBinding binding = (BaseHeaderBinding) CommonHelper.inflateBinding(viewGroup, "parent", com.solrivan.teacher.R.layout.item_home_video, viewGroup, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_home_video,\n            parent,\n            false\n        )");

        // Same sizing as the news cards: 40% of screen width with height 112/157.5 of it, for
        // example 432 × 307 on a 1080 px screen.
        final double cardWidth = com.solrivan.utils.ScreenUtil.getScreenWidth(viewGroup.getContext()) * 0.4;

        // New FrameLayout params replace those from the layout file, so margins or gravity set
        // there for the image are not kept.
        binding.imageView.setLayoutParams(new FrameLayout.LayoutParams((int) cardWidth, (int) (112 * cardWidth / 157.5)));

        return new VideoViewHolder(binding);
    }

}
