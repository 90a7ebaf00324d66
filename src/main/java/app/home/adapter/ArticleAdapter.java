/*
 * Shows a list of ResourceData items as cover-and-title tiles. onCreateViewHolder inflates
 * item_home_art_video and fixes the cover size from the screen width. onBindViewHolder finds the
 * data binding attached to the recycled view, fills the title, loads the cover with Glide and
 * registers a VideoItemClickAction through ClickUtils. The holder stores nothing, so each bind
 * looks the binding up again from itemView.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding3.ImageTitleBindingBase;
import app.helper.CommonHelper;
import app.model.AnalysisViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceData;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and read on every bind, so edits to this list show up only when the rows
     * are rebound.
     */
    public final List<ResourceData> data;
    public final AnalysisViewModel analysisModel;

    public ArticleAdapter(List<ResourceData> data, AnalysisViewModel analysisModel) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(analysisModel, "analysisModel");
        this.data = data;
        this.analysisModel = analysisModel;
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArticleHolder articleHolder = (ArticleHolder) holder;
        // getBinding returns null when no binding is attached to the view; in that case the title
        // and cover are left untouched, but the click handler below is still set.
        ImageTitleBindingBase itemBinding = DataBindingUtil.getBinding(articleHolder.itemView);
        ResourceData resource = this.data.get(position);

        TextView textView = null;
        if (itemBinding == null) {
            textView = null;
        } else {
            textView = itemBinding.titleText;
        }
        if (textView != null) {
            textView.setText(resource.getTitle());
        }

        ImageFilterView imageView = null;
        if (itemBinding == null) {
            imageView = null;
        } else {
            imageView = itemBinding.coverImage;
        }
        if (imageView != null) {
            // The error drawable replaces a cover that fails to load, dontAnimate skips Glide's
            // transition, and DiskCacheStrategy.ALL keeps both the downloaded and the resized
            // image on disk.
            Glide.with(articleHolder.itemView.getContext())
                    .load(resource.getCover())
                    .override(itemBinding.coverImage.getWidth(),
                            itemBinding.coverImage.getHeight())
                    .error(R.drawable.ic_image_default)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        View itemView = articleHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // A new VideoItemClickAction is built on every bind, so a recycled view always acts on the
        // resource it was most recently bound to.
        ClickUtils.click(
                itemView,
                0L,
                new VideoItemClickAction(resource, this),
                1
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView adds the returned
        // view to the parent itself.
        ViewDataBinding binding = CommonHelper.inflateBinding(parent, "parent",
                com.solrivan.teacher.R.layout.item_home_art_video,
                parent, false,
               "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_home_art_video,\n            parent,\n            false\n        )"
        );
        ImageTitleBindingBase itemBinding = (ImageTitleBindingBase) binding;
        // Three covers per row.
        int itemWidth = (ScreenUtil.getScreenWidth(parent.getContext())
                - (int) parent.getContext().getResources().getDimension(R.dimen.dp_50)) / 3;
        // The dimension is cast to int before it is subtracted, and the height keeps a 112:157.5
        // ratio; for example a 1080 px screen with dp_50 at 150 px gives (1080-150)/3 = 310 wide
        // and 310*112/157.5 = 220.4, so 220 high.
        itemBinding.coverImage.setLayoutParams(
                new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * 112 / 157.5)));
        View root = itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new ArticleHolder(root);
    }

    /**
     * Holds no fields, because onBindViewHolder reaches the binding through itemView.
     */
    public final class ArticleHolder extends RecyclerView.ViewHolder {
        public ArticleHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
