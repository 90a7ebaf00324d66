/*
 * Binds VideoList entries as cards with a title, an author line and a cover image loaded through
 * Glide with DiskCacheStrategy.ALL, so both source and transformed images are cached on disk. The
 * cover size is set once per holder in onCreateViewHolder, and each bind only fills in the text
 * and the image. Row clicks go to a VideoClickListener built with the adapter and the video; the
 * listener field holds the OnVideoClickListener that callers set.
 */
package app.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.CoverTitleBindingBase;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.VideoList;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter3 extends RecyclerView.Adapter<VideoAdapter3.VideoViewHolder> {
    public final List<VideoList> videos;
    public OnVideoClickListener listener;

    public VideoAdapter3(List<VideoList> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.videos = data;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final VideoList bean = this.videos.get(position);
        holder.binding.tvTitle.setText(bean.getTitle());
        // The author name is substituted into the author_params format string.
        holder.binding.tvAuthor.setText(holder.itemView.getContext().getResources().getString(R.string.author_params, bean.getAuthorName()));
        (Glide.with(holder.itemView.getContext()).load(bean.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.binding.ivCover);
        holder.itemView.setOnClickListener(new VideoClickListener(this, bean));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CoverTitleBindingBase binding = (CoverTitleBindingBase) CommonHelper.inflateBinding(parent, "parent", com.solrivan.teacher.R.layout.item_video_recommend, parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_video_recommend,\n            parent,\n            false\n        )");
        // Cover width is 42% of the screen width, and height keeps a 224:315 ratio; both come from
        // the unrounded value. A 1080px screen gives 453.6, so width is 453 and height is 322.
        final double screenWidth = ScreenUtil.getScreenWidth(parent.getContext()) * 0.42;
        final ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
        layoutParams.width = (int) screenWidth;
        layoutParams.height = (int) (224 * screenWidth / 315);
        // The holder keeps the whole binding, so binds reach views without a lookup.
        return new VideoViewHolder(binding);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final CoverTitleBindingBase binding;

        public VideoViewHolder(CoverTitleBindingBase itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }
    }

    public interface OnVideoClickListener {
        void onVideoClick(VideoList bean);
    }
}
