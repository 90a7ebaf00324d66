/*
 * Shows a grid of picked images followed by an add cell, each cell one third of the usable screen
 * width. Views are looked up by id and wrapped in a CourseCoverBinding by hand. The add area and
 * the topLine view each get an IndexClickListener built with a distinct first number, the cell
 * index and this adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.CourseCoverBinding;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenToolsKt;
import com.solrivan.utils.ScreenUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageSelectAdapter extends RecyclerView.Adapter {
    public List<LocalMedia> items;
    public final Activity activity;
    public Function1<? super Integer, Unit> onAddClick;
    public Function1<? super Integer, Unit> onDeleteClick;

    public ImageSelectAdapter(List<LocalMedia> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    // one extra cell for adding an image, at most 9 cells
    @Override
    public int getItemCount() {
        int size = this.items.size();
        // With up to 8 images, one add cell is added: 0 images give 1 cell and 8 give 9. From 9
        // images on, the count stays 9, so no add cell shows and only the first 9 images appear.
        return size < 9 ? size + 1 : 9;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageSelectViewHolder holder = (ImageSelectViewHolder) viewHolder;
        ConstraintLayout constraintLayout = holder.binding.innerLayout;
        // 8 is GONE and 0 is VISIBLE, so the add area shows only on the cell after the last image.
        constraintLayout.setVisibility(this.items.size() > i ? 8 : 0);
        ImageFilterView imageFilterView = holder.binding.coverImage;
        boolean z = true;
        if (this.items.size() > i) {
            z = false;
        }
        // z is true for the add cell, so the cover shows only on image cells, the reverse of the
        // add area.
        imageFilterView.setVisibility(!z ? ConstraintLayout.VISIBLE : ConstraintLayout.GONE);
        // 38 dp is taken from the screen width and the rest is split three ways. With a 1080 px
        // screen and 3 px per dp, that is (1080 − 114) / 3 = 322 px.
        int screenWidth = (ScreenUtil.getScreenWidth(this.activity) - ScreenToolsKt.dp2px(38.0f, this.activity)) / 3;
        holder.binding.coverImage.getLayoutParams().width = screenWidth;
        holder.binding.innerLayout.getLayoutParams().width = screenWidth;
        // Only image cells load a real path; the add cell's cover is hidden anyway.
        Glide.with(holder.binding.rootView.getContext()).load(this.items.size() > i ? this.items.get(i).getRealPath() : "").centerCrop().into(holder.binding.coverImage);
        ConstraintLayout constraintLayout2 = holder.binding.innerLayout;
        ClickUtils.click(constraintLayout2, 0L, new unnamed.IndexClickListener(0, i, this), 1);
        View view = holder.binding.topLine;
        ClickUtils.click(view, 0L, new unnamed.IndexClickListener(1, i, this), 1);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_create_dynamic_image, viewGroup, false);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first view the layout lacks.
        int missingId = R.id.cl_image_add;
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.cl_image_add);
        if (constraintLayout != null) {
            missingId = com.hyphenate.easeui.R.id.iv_image;
            ImageFilterView imageFilterView = (ImageFilterView) inflate.findViewById(com.hyphenate.easeui.R.id.iv_image);
            if (imageFilterView != null) {
                missingId = R.id.v_delete;
                View findViewById = inflate.findViewById(R.id.v_delete);
                if (findViewById != null) {
                    missingId = R.id.view16;
                    View findViewById2 = inflate.findViewById(R.id.view16);
                    if (findViewById2 != null) {
                        CourseCoverBinding binding = new CourseCoverBinding((ConstraintLayout) inflate, constraintLayout, imageFilterView, findViewById, findViewById2);
                        return new ImageSelectViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a required view is absent from item_create_dynamic_image.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public static final class ImageSelectViewHolder extends RecyclerView.ViewHolder {

        public CourseCoverBinding binding;

        public ImageSelectViewHolder(@NonNull CourseCoverBinding viewBinding) {
            super(viewBinding.rootView);
            this.binding = viewBinding;
        }
    }
}
