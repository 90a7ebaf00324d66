/*
 * Binds course items, each with a name, a creation time, a head logo and a cover whose size
 * follows the loaded bitmap. Rows are recycled, so every bind resets rotation, images, text and
 * listeners for the item it shows. The cover loads through CourseCoverTarget, which sizes
 * avatarImage from the bitmap. Short clicks on the cover go to a WorkImageClick and long presses
 * to a CourseLongClickListener.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.AbstractProfileHeaderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.CourseLive;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows course items, with odd rows laid out mirrored. A long press on a cover goes to
 * onCourseLongClickListener.
 */
public final class CourseLiveAdapter extends RecyclerView.Adapter {
    public final List<CourseLive> items;

    public Function1<? super CourseLive, Unit> onCourseLongClickListener;

    public CourseLiveAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * If bit 1 of mask is set, a new empty list is used and list is ignored; otherwise list itself
     * is used without copying. So mask 1 gives an empty adapter and mask 0 shares the caller's
     * list.
     */
    public CourseLiveAdapter(List list, int mask) {
        List<CourseLive> courseLives;
        if ((mask & 1) != 0) {
            courseLives = new ArrayList<>();
        } else {
            courseLives = list;
        }
        this.items = courseLives;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CourseLiveViewHolder courseLiveViewHolder = (CourseLiveViewHolder) viewHolder;
        // odd rows are mirrored horizontally
        float rotation = (position % 2 != 0) ? 180f : 0f;
        courseLiveViewHolder.binding.getRoot().setRotationY(rotation);
        TextView textView = courseLiveViewHolder.binding.descText;
        // Each child is rotated again by the same angle, so inside a flipped root its text and
        // images read the right way while its place in the layout stays mirrored.
        textView.setRotationY(rotation);
        ImageFilterView imageFilterView = courseLiveViewHolder.binding.secondaryImage;
        imageFilterView.setRotationY(rotation);
        ImageFilterView imageFilterView2 = courseLiveViewHolder.binding.avatarImage;
        imageFilterView2.setRotationY(rotation);
        TextView textView2 = courseLiveViewHolder.binding.nameText;
        textView2.setRotationY(rotation);

        CourseLive item = items.get(position);
        courseLiveViewHolder.binding.descText.setText(item.getName());
        // The head logo goes into secondaryImage, and a failed load shows the default header
        // drawable.
        Glide.with(courseLiveViewHolder.binding.getRoot().getContext()).load(item.getHeadLogo()).centerInside().error(R.drawable.ic_header_default).centerCrop().into(courseLiveViewHolder.binding.secondaryImage);

        RequestBuilder<Bitmap> coverRequest = Glide.with(courseLiveViewHolder.binding.getRoot().getContext()).asBitmap().load(item.getUrl()).error(R.drawable.ic_image_default);
        // A new target is made for each bind, and it sets avatarImage's size and bitmap when
        // decoding finishes.
        coverRequest.into(new CourseCoverTarget(courseLiveViewHolder));
        ImageFilterView imageFilterView3 = courseLiveViewHolder.binding.avatarImage;

        ClickUtils.click(imageFilterView3, 0L, new WorkImageClick(item), 1);

        TextView textView3 = courseLiveViewHolder.binding.nameText;
        // nameText shows the creation time; the name itself went into descText above.
        textView3.setText(item.getCreateTime());
        // Built with this adapter and the bound course, and replaced on each bind like the short
        // click above.
        courseLiveViewHolder.binding.avatarImage.setOnLongClickListener(new CourseLongClickListener(this, item));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AbstractProfileHeaderBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                com.solrivan.teacher.R.layout.item_teacher_class_course, viewGroup, false);
        return new CourseLiveViewHolder(inflate);
    }

    public static final class CourseLiveViewHolder extends RecyclerView.ViewHolder {

        public AbstractProfileHeaderBinding binding;

        public CourseLiveViewHolder(@NonNull AbstractProfileHeaderBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
