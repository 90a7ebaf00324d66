/*
 * Shows each ExamSubject as one item_simple_text row holding its subject name and attaches a click
 * handler built from this adapter and that subject. The subjects list is held by reference, so
 * callers must notify the adapter after changing it. The public listener field is set by the
 * caller; this file passes the adapter to ExamSubjectClickHandler rather than reading listener
 * itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.common.bean.ExamSubject;
import com.solrivan.teacher.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.base.util.ClickUtils;
import app.databinding.TitleDividerBaseBinding;

/**
 * 考试科目适配器
 */
public final class ExamSubjectAdapter extends RecyclerView.Adapter<ExamSubjectAdapter.ExamSubjectViewHolder> {

    public final List<ExamSubject> subjects;

    public ExamSubjectListener listener;

    public ExamSubjectAdapter(List<ExamSubject> data) {
        super();
        subjects = data;
    }

    @NonNull
    @NotNull
    @Override
    public ExamSubjectViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The row is bound through TitleDividerBaseBinding, whose titleText view receives the
        // subject name.
        TitleDividerBaseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_simple_text, parent, false);
        return new ExamSubjectViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ExamSubjectViewHolder holder, int position) {
        final ExamSubject subject = subjects.get(position);
        // 科目名称
        holder.binding.titleText.setText(subject.getSubjectName());
        // 点击事件
        View itemView = holder.itemView;
        // A new handler is created on every bind, so it always holds the subject currently shown
        // in this recycled row.
        ClickUtils.click(itemView, 0L, new ExamSubjectClickHandler(this, subject), 1);
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public final class ExamSubjectViewHolder extends RecyclerView.ViewHolder {

        public final TitleDividerBaseBinding binding;

        public ExamSubjectViewHolder(TitleDividerBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }
    public interface ExamSubjectListener {
        void onSubjectClick(ExamSubject subject);
    }

}
