/*
 * Shows a list of CourseLive entries in a RecyclerView, one row per entry held in courses.
 * onCreateViewHolder inflates the item layout through data binding and wraps the binding in a
 * CourseLiveViewHolder. onBindViewHolder then fills that row from the entry at the given position:
 * the name and create time go into the two text views, and Glide loads the head logo and the main
 * image. It also attaches a click handler to the cover image view. The list is the only data
 * source, so any change to it shows up only when the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.ClickUtils;
import app.databinding.AbstractProfileHeaderBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.CourseLive;

import java.util.ArrayList;
import java.util.List;

public final class CourseLiveAdapter2 extends RecyclerView.Adapter {
    /**
     * The reference never changes after construction, but callers may change its contents;
     * getItemCount reads its size on every call.
     */
    public final List<CourseLive> courses;

    public CourseLiveAdapter2() {
        // Passes null with mask 1, so the two-argument constructor ignores the null and starts
        // with a new empty ArrayList.
        this(null, 1);
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder are expected here; any other ViewHolder type
        // would throw ClassCastException on this cast.
        CourseLiveViewHolder courseLiveViewHolder = (CourseLiveViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseLiveViewHolder, "holder");
        CourseLive courseLive = this.courses.get(position);
        courseLiveViewHolder.binding.descText.setText(courseLive.getName());
        // If the logo fails to load, the default header drawable is shown instead.
        com.bumptech.glide.RequestBuilder headerRequest = ((com.bumptech.glide.Glide.with(courseLiveViewHolder.binding.getRoot().getContext()).load(courseLive.getHeadLogo()).centerInside()).error(R.drawable.ic_header_default)).centerCrop();
        headerRequest.into(courseLiveViewHolder.binding.secondaryImage);
        // asBitmap makes Glide hand a decoded Bitmap to the target rather than a Drawable, and the
        // default image drawable is used if the load fails.
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(courseLiveViewHolder.binding.getRoot().getContext()).asBitmap().load(courseLive.getUrl()).error(R.drawable.ic_image_default);
        requestBuilder.into(new ScaledBitmapTarget(courseLiveViewHolder));
        courseLiveViewHolder.binding.nameText.setText(courseLive.getCreateTime());
        ImageFilterView imageFilterView = courseLiveViewHolder.binding.avatarImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageFilterView, "holder.binding.ifvCover");
        // The click handler captures the CourseLive bound at this moment, so a recycled row gets a
        // new handler for its new entry on the next bind.
        ClickUtils.click(imageFilterView, 0L, new CourseLiveImageClick(courseLive), 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself; passing the
        // parent still lets the layout params resolve.
        ViewDataBinding inflate = DataBindingUtil.inflate(from, com.solrivan.teacher.R.layout.item_teacher_class_course, viewGroup, false, DataBindingUtil.getDefaultComponent());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        // The layout's generated binding must be an AbstractProfileHeaderBinding, or this cast
        // fails.
        return new CourseLiveViewHolder((AbstractProfileHeaderBinding) inflate);
    }

    public static final class CourseLiveViewHolder extends RecyclerView.ViewHolder {
        public AbstractProfileHeaderBinding binding;

        public CourseLiveViewHolder(@NonNull AbstractProfileHeaderBinding abstractProfileHeaderBinding) {
            super(abstractProfileHeaderBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractProfileHeaderBinding, "viewBinding");
            this.binding = abstractProfileHeaderBinding;
        }
    }

    // Default-argument constructor: bit 0 of the mask requests a fresh empty list.
    public CourseLiveAdapter2(List list, int defaults) {
        List<CourseLive> courseList;
        if ((defaults & 1) != 0) {
            courseList = new ArrayList<>();
        } else {
            courseList = list;
        }
        // Whichever list was chosen must be non-null, so passing null without bit 0 set fails
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseList, "list");
        this.courses = courseList;
    }
}
