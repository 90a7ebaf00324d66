/*
 * Shows menu categories as icon-and-name cells. Each cell's cover is loaded by Glide at a square
 * cellSize taken from dp_50. The click goes to MenuItemClickListener, which gets both the Category
 * and this adapter so it can reach analysisModel for event logging.
 */
package app.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.IconTitleBinding;
import app.helper.CommonHelper;
import app.model.AnalysisViewModel;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.Category;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuAdapter extends RecyclerView.Adapter {
    /**
     * This model is not used while binding. MenuItemClickListener reads it when a cell is clicked.
     */
    public final AnalysisViewModel analysisModel;
    /**
     * Stays 0 until the first onCreateViewHolder runs. Binding only happens after creation, so
     * Glide always gets the pixel value.
     */
    public int cellSize;
    public final List<Category> categories;

    public final class HomeMenuViewHolder extends RecyclerView.ViewHolder {
        public HomeMenuViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public HomeMenuAdapter(List<Category> data, AnalysisViewModel analysisModel) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(analysisModel, "analysisModel");

        this.categories = data;
        this.analysisModel = analysisModel;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        HomeMenuViewHolder homeMenuViewHolder = (HomeMenuViewHolder)recyclerViewHolder;
        Intrinsics.checkNotNullParameter(homeMenuViewHolder, "holder");
        // getBinding gives null for a view with no binding, so the text and icon steps check for
        // it.
        IconTitleBinding iconTitleBinding = (IconTitleBinding)DataBindingUtil.getBinding(homeMenuViewHolder.itemView);
        Category category = (Category)this.categories.get(i);
        TextView textView = iconTitleBinding != null ? iconTitleBinding.titleText : null;
        if (textView != null) {
            textView.setText(category.getName());
        }
        if (iconTitleBinding != null) {
            ImageView imageView = iconTitleBinding.icon;
            if (imageView != null) {
                (((Glide.with(homeMenuViewHolder.itemView.getContext()).load(category.getCover()).error(R.drawable.ic_image_default)).override(this.cellSize, this.cellSize)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            }
        }
        // The category object is captured, so the click routes by that category's id and not by
        // position.
        homeMenuViewHolder.itemView.setOnClickListener(new MenuItemClickListener(category, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Object object = CommonHelper.inflateBinding(viewGroup, (String)"parent", (int)com.solrivan.teacher.R.layout.item_home_menu, (ViewGroup)viewGroup, (boolean)false, (String)"inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_home_menu,\n            parent,\n            false\n        )");
        // This is recomputed on each holder creation. It always gives the same pixel size of
        // dp_50.
        this.cellSize = (int)viewGroup.getContext().getResources().getDimension(R.dimen.dp_50);
        View view = ((IconTitleBinding)object).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return new HomeMenuViewHolder(view);
    }
}
