/*
 * Shows ResourceData as cover-and-title tiles built from item_home_art_video, sized so that three
 * covers share 70% of the screen width. The holder keeps its binding, so binding needs no lookup
 * or null checks. Each bind sets the title, loads the cover with Glide and registers an
 * ImageClickHandler through ClickUtils, which opens a detail screen chosen by the resource's image
 * type.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding3.ImageTitleBindingBase;
import app.helper.CommonHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdapter2 extends RecyclerView.Adapter {

    public final List<ResourceData> resources;

    public VideoAdapter2(List<ResourceData> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.resources = data;
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VideoHolder videoHolder = (VideoHolder) holder;
        ResourceData resource = resources.get(position);
        // The binding comes from the holder, where onCreateViewHolder stored it, so it is never
        // null here.
        ImageTitleBindingBase itemBinding = videoHolder.binding;
        itemBinding.titleText.setText(resource.getTitle());
        // The error drawable stands in for a failed cover, and DiskCacheStrategy.ALL keeps both
        // the source and the resized image on disk.
        Glide.with(videoHolder.itemView.getContext())
                .load(resource.getCover())
                .override(itemBinding.coverImage.getWidth(),
                        itemBinding.coverImage.getHeight())
                .error(R.drawable.ic_image_default)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(itemBinding.coverImage);
        View itemView = videoHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The handler is given only the resource, so the screen it opens always gets category_id
        // 1.
        ClickUtils.click(
                itemView,
                0L,
                new ImageClickHandler(resource),
                1
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = CommonHelper.inflateBinding(parent, "parent",
                com.solrivan.teacher.R.layout.item_home_art_video,
                parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_home_art_video,\n            parent,\n            false\n        )"
        );
        ImageTitleBindingBase itemBinding = (ImageTitleBindingBase) binding;
        // Three covers fit into 70% of the screen width.
        double itemWidth = (ScreenUtil.getScreenWidth(parent.getContext()) * 0.7
                - (int) parent.getContext().getResources().getDimension(R.dimen.dp_40)) / 3;
        // The dimension is truncated to int before the subtraction; for example a 1080 px screen
        // with dp_40 at 120 px gives (756-120)/3 = 212 wide and 212*150/108 = 294.4, so 294 high.
        itemBinding.coverImage.setLayoutParams(new LinearLayout.LayoutParams((int) itemWidth, (int) (itemWidth * 150 / 108)));
        return new VideoAdapter2.VideoHolder(itemBinding);
    }

    public final class VideoHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can reach the title and cover views directly, without
         * DataBindingUtil.getBinding.
         */
        public final ImageTitleBindingBase binding;

        public VideoHolder(ImageTitleBindingBase itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            binding = itemBinding;
        }
    }
}
