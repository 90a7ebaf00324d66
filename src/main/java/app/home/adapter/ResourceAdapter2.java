/*
 * Shows ResourceData in one of two row layouts, picked by the category given at construction. NEWS
 * and TIPS use the item_news card (title, creation time and icon) with a
 * CategoryItemClickListener3 click. Every other category uses the item_item_data cover tile, three
 * per row for BOOK and two per row otherwise, clicked through ClickUtils into
 * ResourceClickHandler2. No getItemViewType is defined, so every row shares one view type. The
 * category tests in onCreateViewHolder and onBindViewHolder must therefore agree for the binding
 * types to match. select and selectNum are not used for display; ResourceClickHandler2 forwards
 * them to the book screen.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding3.CardItemBinding2;
import app.databinding3.CoverItemBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceAdapter2 extends RecyclerView.Adapter {

    public final List<ResourceData> resources;
    /**
     * Compared with EnumHomeMenu positions; it is final, so a single adapter never mixes the two
     * layouts.
     */
    public final int category;

    /**
     * May be null; ResourceClickHandler2 reads it at click time and treats null as false, so a
     * change made after binding still applies to later clicks.
     */
    public Boolean select;
    /**
     * Forwarded as select_num only when it is non-null.
     */
    public final Integer selectNum;

    public ResourceAdapter2(List<ResourceData> data, int category, Boolean select, Integer selectNum) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.resources = data;
        this.category = category;
        this.select = select;
        this.selectNum = selectNum;
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ResourceHolder resourceHolder = (ResourceHolder) holder;

        ResourceData resource = resources.get(position);
        // This test must mirror onCreateViewHolder: getBinding is generic, so if the view held the
        // other binding type, the assignment would throw ClassCastException.
        if (category == EnumHomeMenu.NEWS.getPosition() || category == EnumHomeMenu.TIPS.getPosition()) {
            CardItemBinding2 itemBinding = DataBindingUtil.getBinding(resourceHolder.itemView);
            if (itemBinding != null) {
                CardItemBinding2 binding = itemBinding;
                TextView textView = binding.subtitle;
                if (textView != null) {
                    textView.setText(resource.getTitle());
                }
                TextView textView2 = binding.label;
                if (textView2 != null) {
                    // The creation time is shown exactly as the string the bean holds, with no
                    // formatting.
                    textView2.setText(resource.getCreateTime());
                }
                ImageView imageView = binding.icon;
                if (imageView != null) {
                    // skipMemoryCache(true) bypasses Glide's memory cache, so each bind reads the
                    // icon from the disk cache or the network.
                    Glide.with(resourceHolder.itemView.getContext())
                            .load(resource.getCover())
                            .error(R.drawable.ic_image_default)
                            .skipMemoryCache(true)
                            .override(binding.icon.getWidth(), binding.icon.getHeight())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }
            }
            // Card rows use a plain OnClickListener rather than ClickUtils.click, which the cover
            // tiles use.
            resourceHolder.itemView.setOnClickListener(new CategoryItemClickListener3(resource, this));
        } else {
            CoverItemBaseBinding itemBinding = DataBindingUtil.getBinding(resourceHolder.itemView);
            if (itemBinding != null) {
                CoverItemBaseBinding binding = itemBinding;
                View itemView = resourceHolder.itemView;
                TextView textView = binding.titleText;
                if (textView != null) {
                    textView.setText(resource.getTitle());
                }
                ImageView imageView = binding.coverImage;
                if (imageView != null) {
                    Glide.with(itemView.getContext())
                            .load(resource.getCover())
                            .dontAnimate().skipMemoryCache(true)
                            .override(binding.coverImage.getWidth(),
                                    binding.coverImage.getHeight())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }
            }
            View itemView = resourceHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // The handler gets the adapter itself rather than copies, so it reads category, select
            // and selectNum at the moment of the click.
            ClickUtils.click(
                    itemView,
                    0L,
                    new ResourceClickHandler2(resource, this),
                    1
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (category == EnumHomeMenu.NEWS.getPosition() || category == EnumHomeMenu.TIPS.getPosition()) {
            // Card rows are inflated with attachToParent false and keep their XML size; only the
            // cover tiles below are resized.
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    com.solrivan.teacher.R.layout.item_news,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                R.layout.item_news,\n                parent,\n                false\n            )");
            CardItemBinding2 itemBinding = (CardItemBinding2) binding;
            View root = itemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return new ResourceHolder(root);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    com.solrivan.teacher.R.layout.item_item_data,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                R.layout.item_item_data,\n                parent,\n                false\n            )");
            CoverItemBaseBinding itemBinding = (CoverItemBaseBinding) binding;
            // The existing LayoutParams object is changed in place and not replaced, so it keeps
            // the type the layout created; the new values take effect when the row is first laid
            // out.
            ViewGroup.LayoutParams layoutParams = itemBinding.coverImage.getLayoutParams();
            // Books are laid out three per row, everything else two per row.
            if (category == EnumHomeMenu.BOOK.getPosition()) {
                // For example a 1080 px screen with dp_36 at 108 px gives (1080-108)/3 = 324 wide
                // and 324*100/76 = 426.3, so 426 high; the title is given the same width so long
                // titles wrap inside the tile.
                float itemWidth = (float) ((ScreenUtil.getScreenWidth(parent.getContext()) - parent.getContext().getResources().getDimension(R.dimen.dp_36)) / 3);
                layoutParams.height = (int) (itemWidth * 100 / 76);
                layoutParams.width = (int) itemWidth;
                itemBinding.titleText.setWidth((int) itemWidth);
            } else {
                // For example a 1080 px screen with dp_28 at 84 px gives (1080-84)/2 = 498 wide
                // and 498*90/118 = 379.8, so 379 high.
                float itemWidth = (float) ((ScreenUtil.getScreenWidth(parent.getContext()) - parent.getContext().getResources().getDimension(R.dimen.dp_28)) / 2);
                layoutParams.height = (int) (itemWidth * 90 / 118);
                layoutParams.width = (int) itemWidth;
                itemBinding.titleText.setWidth((int) itemWidth);
            }
            View root = itemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return new ResourceHolder(root);
        }

    }

    /**
     * Holds no fields; onBindViewHolder looks the binding up from itemView.
     */
    public final class ResourceHolder extends RecyclerView.ViewHolder {
        public ResourceHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
