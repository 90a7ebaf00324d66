/*
 * Shows exam entries as rows with a name, a header icon picked by schoolType, a course label from
 * the exam_type string array, and a delete icon shown only to the exam's creator. Row and delete
 * taps are routed to actionListener, which may be unset. The label array is loaded in
 * onCreateViewHolder, which RecyclerView runs before binding any holder, so examTypes is filled by
 * the time onBindViewHolder reads it.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.solrivan.common.bean.ExamList;
import com.solrivan.teacher.R;

import java.util.List;

import app.base.util.ClickUtils;
import app.databinding2.BaseItemBinding;

public final class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ExamViewHolder> {
    /**
     * Optional; with no listener both taps are ignored.
     */
    public ExamActionListener actionListener;
    public String[] examTypes;
    public List<ExamList> exams;
    public final int schoolType;

    public interface ExamActionListener {
        void onItemClick(ExamList exam);

        void onMoreClick(ExamList exam);
    }

    public ExamAdapter(List<ExamList> data, int schoolType) {
        this.exams = data;
        this.schoolType = schoolType;
    }

    @Override
    public int getItemCount() {
        return this.exams.size();
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_exam_list, parent, false);
        // Reloaded on every holder creation and cached in examTypes for binding.
        String[] stringArray = parent.getContext().getResources().getStringArray(R.array.exam_type);
        this.examTypes = stringArray;
        return new ExamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        final ExamList examList = this.exams.get(position);
        holder.binding.tvName.setText(examList.getName());
        // schoolType 1 gets ic_default_zy; every other value, 0 included, gets ic_default_wh.
        if (this.schoolType == 1) {
            holder.binding.ivHeader.setImageResource(R.drawable.ic_default_zy);
        } else {
            holder.binding.ivHeader.setImageResource(R.drawable.ic_default_wh);
        }
        // examType is 1-based into exam_type. At 0 or below, tvCourse is cleared. A value above
        // the array length throws.
        if (examList.getExamType() - 1 >= 0) {
            holder.binding.tvCourse.setText(this.examTypes[examList.getExamType() - 1]);
        } else {
            holder.binding.tvCourse.setText("");
        }
        AppCompatImageView appCompatImageView = holder.binding.ivDelete;
        // Visible (0) only when the exam's createBy equals the user_id stored in the default MMKV
        // instance; otherwise gone (8), except that two null values also count as equal.
        appCompatImageView.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(examList.getCreateBy(), MMKV.defaultMMKV().decodeString("user_id")) ? 0 : 8);
        AppCompatImageView appCompatImageView2 = holder.binding.ivDelete;
        // The delete icon reports onMoreClick rather than deleting; the listener decides what
        // follows.
        ClickUtils.click(appCompatImageView2, 0L, new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(View it) {
                ExamActionListener examActionListener = actionListener;
                if (examActionListener != null) {
                    examActionListener.onMoreClick(examList);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, 1);
        View view = holder.itemView;
        // Tapping the row reports onItemClick with the same exam.
        ClickUtils.click(view, 0L, new kotlin.jvm.functions.Function1<View, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(View it) {
                ExamActionListener examActionListener = actionListener;
                if (examActionListener != null) {
                    examActionListener.onItemClick(examList);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, 1);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public final BaseItemBinding binding;

        public ExamViewHolder(BaseItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
