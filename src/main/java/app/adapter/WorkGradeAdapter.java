/*
 * Renders each WorkDetail as an item_work_grade card showing the student's name, creation time,
 * remark, a status marker, avatar and work image, and sets a WorkDetailClickListener on the whole
 * card. The holder keeps no binding. onBindViewHolder recovers it from the item view with
 * DataBindingUtil.getBinding, which works because onCreateViewHolder inflated the row through
 * DataBindingUtil. Every view access is guarded against a null binding or view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentWorkBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.WorkDetail;
import com.solrivan.utils.StringUtil;
import com.solrivan.utils.TimeUtil;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

/**
 * 作业适配器
 */
public final class WorkGradeAdapter extends RecyclerView.Adapter<WorkGradeAdapter.WorkGradeViewHolder> {

    public final List<WorkDetail> items;

    public WorkGradeAdapter(List<WorkDetail> data) {
        super();
        items = data;
    }

    @NonNull
    @NotNull
    @Override
    public WorkGradeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        StudentWorkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , com.solrivan.teacher.R.layout.item_work_grade, parent, false);
        // Only the root view is passed on; the binding stays attached to it and is fetched again
        // on each bind.
        return new WorkGradeViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull WorkGradeViewHolder holder, int position) {
        // Returns the binding created in onCreateViewHolder for this root view, or null if the
        // view was not inflated through DataBindingUtil.
        StudentWorkBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final WorkDetail bean = items.get(position);
        // 学生名
        if (binding != null && binding.tvName != null) {
            binding.tvName.setText(bean.getStudentName());
        }
        // 创建时间
        if (StringUtil.INSTANCE.isEmpty(bean.getCreateTime())) {
            // An empty createTime makes the time INVISIBLE, keeping its space so the row layout
            // does not shift.
            if (binding != null && binding.tvTime != null) {
                binding.tvTime.setVisibility(View.INVISIBLE);
            }
        } else {
            if (binding != null && binding.tvTime != null) {
                binding.tvTime.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.tvTime != null) {
                // Formats the creation time as yyyy.MM.dd HH:mm, down to the minute on a 24-hour
                // clock.
                binding.tvTime.setText(TimeUtil.FormatTime(bean.getCreateTime(), "yyyy.MM.dd HH:mm"));
            }
        }
        // 评语
        if (bean.getRemark() == null || StringsKt.isBlank(bean.getRemark())) {
            if (binding != null && binding.tvRemark != null) {
                // A null or blank remark uses GONE, unlike the time and the status, so the
                // remark's space collapses.
                binding.tvRemark.setVisibility(View.GONE);
            }
        } else {
            if (binding != null && binding.tvRemark != null) {
                binding.tvRemark.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.tvRemark != null) {
                binding.tvRemark.setText(bean.getRemark());
            }
        }
        // 状态为 2 时显示
        if (bean.getStatus() == null || bean.getStatus() != 2) {
            // The status marker is visible only when status equals 2; null or any other value
            // leaves it invisible.
            if (binding != null && binding.tvStatus != null) {
                binding.tvStatus.setVisibility(View.INVISIBLE);
            }
        } else {
            if (binding != null && binding.tvStatus != null) {
                binding.tvStatus.setVisibility(View.VISIBLE);
            }
        }
        // 学生头像
        if (binding != null) {
            // The avatar shows the default header placeholder while loading and is cropped to a
            // circle.
            Glide.with(holder.itemView.getContext())
                    .load(bean.getHeadLogo())
                    .placeholder(R.drawable.ic_header_default)
                    .circleCrop()
                    .into(binding.ivAvatar);
        }
        // 学生作业
        if (binding != null) {
            // The work picture loads as-is, with no placeholder or crop.
            Glide.with(holder.itemView.getContext())
                    .load(bean.getPicUrl())
                    .into(binding.ivWork);
        }
        // 整体
        if (binding != null && binding.getRoot() != null)
            binding.getRoot().setOnClickListener(new WorkDetailClickListener(bean));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds no fields; its views are reached through the binding attached to itemView.
     */
    public final class WorkGradeViewHolder extends RecyclerView.ViewHolder {

        public WorkGradeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }

    }

}
