/*
 * Shows a list of CourseList items in a RecyclerView, one CourseItemBinding per row. Each bind
 * derives the row's time range, status button text and style, type label and optional cover block
 * from the item's type and play flag. It also compares the item's teacher id with the "user_id"
 * string stored in the default MMKV instance. Click handling for the more icon, the status button
 * and the whole row is attached on every bind through ClickUtils, with listener objects that
 * receive the item and this adapter.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewFragment;
import app.base.util.ClickUtils;
import app.databinding.CourseItemBinding;

import com.hyphenate.easeui.R;
import com.tencent.mmkv.MMKV;
import com.solrivan.grade.bean.CourseList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

import unnamed.CourseListClickListener;

/**
 * 课程列表适配器
 */
public final class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {

    /**
     * Used to resolve theme and grey text colours from resources while binding.
     */
    public final Activity context;
    public final String firstId;
    public final String secondId;
    /**
     * Starts as an empty list; item count and binding both read whatever list this field holds at
     * that moment.
     */
    public List<CourseList> courses;
    public String filter = "";
    public Function1<? super CourseList, Unit> courseCallback;
    public Function6<? super String, ? super String, ? super String, ? super String, ? super String,
            ? super String, Unit> sixStringCallback;
    public Function2<? super String, ? super String, Unit> pairCallback;

    public CourseListAdapter(@NonNull Activity context, @NonNull BaseViewFragment fragment, String firstId, String secondId) {
        super();
        this.context = context;
        this.firstId = firstId;
        this.secondId = secondId;
        courses = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public CourseListAdapter.CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CourseItemBinding courseItemBinding = CourseItemBinding.inflate(layoutInflater, parent, false);
        return new CourseViewHolder(courseItemBinding);
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBinding binding;

        public CourseViewHolder(@NonNull CourseItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    @Override
    public void onBindViewHolder(CourseListAdapter.CourseViewHolder holder, int position) {
        CourseList item = courses.get(position);
        holder.binding.tvTeacherName.setText("老师 : " + item.getTeacherName());
        holder.binding.tvCourseName.setText(item.getName());
        // The time range is shown only when both ends are non-empty; otherwise the text is cleared
        // rather than showing a half range.
        if (!TextUtils.isEmpty(item.getStartTime()) && !TextUtils.isEmpty(item.getEndTime())) {
            String startTime, endTime;
            // Each time is cut to its first five characters when longer, so "08:30:00" becomes
            // "08:30" and the row reads "08:30-09:15"; values of five characters or fewer are
            // shown unchanged.
            if (item.getStartTime().length() > 5) {
                startTime = String.valueOf(item.getStartTime() == null ? null : item.getStartTime().subSequence(0, 5));
            } else {
                startTime = item.getStartTime();
            }
            if (item.getEndTime().length() > 5) {
                endTime = String.valueOf(item.getEndTime() == null ? null : item.getEndTime().subSequence(0, 5));
            } else {
                endTime = item.getEndTime();
            }
            holder.binding.tvCourseTime.setText(startTime + "-" + endTime);
        } else {
            holder.binding.tvCourseTime.setText("");
        }
        // Read once per bind and used both for the status text of live items and for the
        // visibility of the more icon.
        String user_id = MMKV.defaultMMKV().decodeString("user_id");
        // Type "1" always gets the same filled button; type "2" takes its text and style from the
        // play flag; any other type gets an empty button with the filled style.
        if ("1".equals(item.getType())) {
            holder.binding.tvCourseStatus.setText("查看");
            holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_theme_corner);
            holder.binding.tvCourseStatus.setTextColor(Color.WHITE);
        } else if ("2".equals(item.getType())) {
            // Play flags "0" to "4" each have their own text and styling; any other value,
            // including null, falls through to the fallback text.
            if ("0".equals(item.getPlayFlag())) {
                holder.binding.tvCourseStatus.setText("未开始");
                holder.binding.tvCourseStatus.setTextColor(Color.WHITE);
                holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_theme_60_alpha_corner);
            } else if ("1".equals(item.getPlayFlag())) {
                holder.binding.tvCourseStatus.setText("未上课");
                holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bt_outline_theme);
                holder.binding.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else if ("2".equals(item.getPlayFlag())) {
                // With flag "2" the text depends on whether the stored user id equals the item's
                // teacher id; TextUtils.equals also treats two nulls as equal.
                if (TextUtils.equals(user_id, item.getTeacherId())) {
                    holder.binding.tvCourseStatus.setText("开始上课");
                } else {
                    holder.binding.tvCourseStatus.setText("进入直播");
                }
                holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_theme_corner);
                holder.binding.tvCourseStatus.setTextColor(Color.WHITE);
            } else if ("3".equals(item.getPlayFlag())) {
                holder.binding.tvCourseStatus.setText("查看回放");
                holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_theme_corner);
                holder.binding.tvCourseStatus.setTextColor(Color.WHITE);
            } else if ("4".equals(item.getPlayFlag())) {
                holder.binding.tvCourseStatus.setText("已结束");
                holder.binding.tvCourseStatus.setTextColor(context.getResources().getColor(R.color.com_color_999999));
                holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bt_outline_gray_5);
            } else {
                holder.binding.tvCourseStatus.setText("未知");
                holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_theme_corner);
                holder.binding.tvCourseStatus.setTextColor(Color.WHITE);
            }
        } else {
            holder.binding.tvCourseStatus.setText("");
            holder.binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_theme_corner);
            holder.binding.tvCourseStatus.setTextColor(Color.WHITE);
        }
        // The label image follows the same type codes: "2" and "1" get their own label drawables
        // from the teacher module, and anything else gets the default header drawable.
        String type = item.getType();
        int drawable = "2".equals(type) ? com.solrivan.teacher.R.drawable.ic_living_course_label
                : "1".equals(type) ? com.solrivan.teacher.R.drawable.ic_course_type_class_course_label
                : R.drawable.ic_header_default;
        holder.binding.imageCourseLabel.setBackgroundResource(drawable);
        // The extra block is visible only for type "3", and the more icon only when the current
        // user is the item's teacher.
        holder.binding.clMidaTo.setVisibility("3".equals(item.getType()) ? View.VISIBLE : View.GONE);
        holder.binding.imageCourseMore.setVisibility(TextUtils.equals(user_id, item.getTeacherId()) ? View.VISIBLE : View.GONE);
        // For type "3" the cover is loaded with Glide and centre-cropped, and the block's time
        // shows the raw start and end values with " - " between them, without the five-character
        // trimming used above.
        if ("3".equals(item.getType())) {
            com.bumptech.glide.Glide.with(holder.binding.getRoot().getContext())
                    .load(item.getCover())
                    .centerCrop()
                    .into(holder.binding.imageCourseCover);
            holder.binding.tvMidaToName.setText(item.getName());
            holder.binding.tvMidaToTime.setText(item.getStartTime() + " - " + item.getEndTime());
        }
        ImageView imageView = holder.binding.imageCourseMore;
        // The same CourseListClickListener class serves both the more icon and the row root; the
        // leading int and the argument order differ between the two uses.
        ClickUtils.click(imageView, 0L, new CourseListClickListener(0, this, item), 1);
        TextView textView = holder.binding.tvCourseStatus;
        ClickUtils.click(textView, 0L, new CourseEnterClick(item, this, user_id), 1);
        View rootView = holder.binding.getRoot();
        ClickUtils.click(rootView, 0L, new CourseListClickListener(1, item, this), 1);
    }
}
