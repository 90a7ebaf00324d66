/*
 * Binds resources into one of two row layouts chosen by the menu position the adapter is built
 * with: NEWS and TIPS rows show title, creation time and icon, and every other menu shows a cover
 * and title. Because menuPosition is final, onCreateViewHolder and onBindViewHolder always take
 * the same branch, which the binding lookups below rely on. Taps on news-style rows go to
 * NewsClickListener and others go through ClickUtils to ResourceClickHandler; both read
 * menuPosition, analysisModel and the selection fields back from this adapter.
 */
package app.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import app.model.AnalysisViewModel;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.home.bean.EnumHomeMenu;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and binding read it directly, so the owner must notify the
     * adapter after changing the list.
     */
    public final List<ResourceData> resources;
    public final int menuPosition;
    public final AnalysisViewModel analysisModel;
    /**
     * Sent to BookDetailActivity as the select extra, with null sent as false. It is the only
     * non-final field, so it can change after construction.
     */
    public Boolean selectable;
    /**
     * Sent as select_num to BookDetailActivity, and only when non-null.
     */
    public final Integer selectNum;

    public ResourceAdapter(List<ResourceData> data,
                           int menuPosition,
                           AnalysisViewModel analysisModel,
                           Boolean selectable,
                           Integer selectNum) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(analysisModel, "analysisModel");
        this.resources = data;
        this.menuPosition = menuPosition;
        this.analysisModel = analysisModel;
        this.selectable = selectable;
        this.selectNum = selectNum;
    }

    // Bits 8 and 16 of defaultsMask replace selectable and selectNum with their defaults.
    public ResourceAdapter(List data, int menuPosition, AnalysisViewModel analysisModel, Boolean selectable, Integer selectNum, int defaultsMask) {
        // With defaultsMask 24 both bits are set, so the adapter gets FALSE and 3 whatever was
        // passed; with 0 the given values are kept.
        this(data, menuPosition, analysisModel, (defaultsMask & 8) != 0 ? Boolean.FALSE : selectable, (defaultsMask & 16) != 0 ? Integer.valueOf(3) : selectNum);
    }

    @Override
    public int getItemCount() {
        return resources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
        final ResourceData bean = resources.get(position);

        TextView textView = null;
        // This is the same test as in onCreateViewHolder, so the row here was inflated from
        // item_news and carries a CardItemBinding2.
        if (menuPosition == EnumHomeMenu.NEWS.getPosition() || menuPosition == EnumHomeMenu.TIPS.getPosition()) {
            // getBinding returns the binding attached at inflation, or null for a view without
            // one. Each use below is guarded, so a null binding leaves the row unfilled instead of
            // throwing.
            CardItemBinding2 binding = DataBindingUtil.getBinding(resourceViewHolder.itemView);
            if (binding == null) {
                textView = null;
            } else {
                textView = binding.subtitle;
            }

            if (textView != null) {
                textView.setText(bean.getTitle());
            }

            TextView textView2;
            if (binding == null) {
                textView2 = null;
            } else {
                textView2 = binding.label;
            }

            if (textView2 != null) {
                textView2.setText(bean.getCreateTime());
            }

            if (binding != null) {
                final ImageView imageView = binding.icon;

                if (imageView != null) {
                    // skipMemoryCache makes each bind load from disk or the network rather than
                    // from the in-memory cache, while DiskCacheStrategy.ALL keeps disk copies; the
                    // error drawable replaces a cover that fails to load.
                    Glide.with(resourceViewHolder.itemView.getContext()).load(bean.getCover()).error(R.drawable.ic_image_default).skipMemoryCache(true).override(binding.icon.getWidth(), binding.icon.getHeight()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                }
            }

            resourceViewHolder.itemView.setOnClickListener(new NewsClickListener(this, bean));

            // Returning here keeps the cover-layout binding below from running on a news row.
            return;
        }

        // textView is still null at this point, so it stays null when this row has no binding.
        CoverItemBaseBinding binding2 = DataBindingUtil.getBinding(resourceViewHolder.itemView);
        if (binding2 != null) {
            textView = binding2.titleText;
        }

        if (textView != null) {
            textView.setText(bean.getTitle());
        }

        if (binding2 != null) {
            final ImageView coverImage = binding2.coverImage;

            if (coverImage != null) {
                Glide.with(resourceViewHolder.itemView.getContext()).load(bean.getCover()).dontAnimate().skipMemoryCache(true).override(binding2.coverImage.getWidth(), binding2.coverImage.getHeight()).diskCacheStrategy(DiskCacheStrategy.ALL).into(coverImage);
            }
        }

        // Other menus route the tap through ClickUtils to ResourceClickHandler, which picks the
        // detail screen from the resource type.
        ClickUtils.click(resourceViewHolder.itemView, 0L, new ResourceClickHandler(this, bean), 1);
    }

    /**
     * Has no fields of its own; bind code recovers the binding from itemView through
     * DataBindingUtil.
     */
    public final class ResourceViewHolder extends RecyclerView.ViewHolder {
        public ResourceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(ResourceAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ResourceViewHolder resourceViewHolder;
        if (menuPosition == EnumHomeMenu.NEWS.getPosition() || menuPosition == EnumHomeMenu.TIPS.getPosition()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.solrivan.teacher.R.layout.item_news, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                R.layout.item_news,\n                parent,\n                false\n            )");
            CardItemBinding2 binding2 = (CardItemBinding2) binding;

            View root = binding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            resourceViewHolder = new ResourceViewHolder(root);
        } else {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), com.solrivan.teacher.R.layout.item_item_data, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                LayoutInflater.from(parent.context),\n                R.layout.item_item_data,\n                parent,\n                false\n            )");
            CoverItemBaseBinding binding3 = (CoverItemBaseBinding) inflate;

            final ViewGroup.LayoutParams layoutParams = binding3.coverImage.getLayoutParams();
            // Book covers fit three per row in 76% of the screen width less one dimension, with
            // height 110:85 to width. With a 1080 px screen and that dimension at 90 px, width =
            // (820.8 − 90) / 3 = 243.6, so 243, and height = 110 × 243.6 / 85 ≈ 315.
            if (menuPosition == EnumHomeMenu.BOOK.getPosition()) {
                double cardWidth = ((com.solrivan.utils.ScreenUtil.getScreenWidth(viewGroup.getContext()) * 0.76) - ((double) viewGroup.getContext().getResources().getDimension(R.dimen.dp_30))) / 3;
                layoutParams.height = (int) ((110 * cardWidth) / 85);

                int width = (int) cardWidth;
                layoutParams.width = width;
                // The title is set to the card's width so it is exactly as wide as the cover.
                binding3.titleText.setWidth(width);
            } else {
                // Other menus fit two per row, with height 90:130 to width. With a 1080 px screen
                // and a 75 px dimension, width = (820.8 − 75) / 2 = 372.9, so 372, and height = 90
                // × 372.9 / 130 ≈ 258.
                double cardWidth2 = ((com.solrivan.utils.ScreenUtil.getScreenWidth(viewGroup.getContext()) * 0.76) - ((double) viewGroup.getContext().getResources().getDimension(R.dimen.dp_25))) / 2;
                layoutParams.height = (int) ((90 * cardWidth2) / 130);
                int width = (int) cardWidth2;
                layoutParams.width = width;
                binding3.titleText.setWidth(width);
            }

            View root2 = binding3.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.root");

            resourceViewHolder = new ResourceViewHolder(root2);
        }

        return resourceViewHolder;
    }

}
