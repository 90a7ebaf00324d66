/*
 * Lists address-book students with an avatar, name, account and checkbox, and tracks checks by row
 * position in checkedStates. On bind, the stored state is pushed into the checkbox, then a row
 * click listener and a checkbox change listener are attached, each built with this adapter, the
 * position and the student. The binding is fetched from the row view each time, and getItemId
 * returns the position itself.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractTeacherItemBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.AddressBookStudent;

import java.util.List;

public final class StudentChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final List<AddressBookStudent> students;

    /**
     * Presence of a key marks a position as checked; only indexOfKey is read here, so the stored
     * String values do not affect the display, and reordering students leaves checks on the old
     * positions.
     */
    public SparseArray<String> checkedStates;

    public StudentChoiceAdapter(@NonNull List<AddressBookStudent> data) {
        this.students = data;
        checkedStates = new SparseArray<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractTeacherItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                com.solrivan.teacher.R.layout.item_choice_student,
                parent,
                false);
        return new StudentChoiceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        StudentChoiceViewHolder rvh = (StudentChoiceViewHolder) holder;
        AbstractTeacherItemBinding binding = (AbstractTeacherItemBinding) DataBindingUtil.getBinding(rvh.itemView);
        AddressBookStudent student = students.get(position);
        // Glide loads the head logo cropped to a circle, shows the default header drawable while
        // loading and on error, and caches both source and transformed images on disk.
        if (binding != null && binding.headerImage != null)
            com.bumptech.glide.Glide.with(rvh.itemView.getContext())
                    .load(student.getHeadLogo())
                    .placeholder(R.drawable.ic_header_default)
                    .error(R.drawable.ic_header_default)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(binding.headerImage);

        if (binding != null && binding.userNameText != null) binding.userNameText.setText(student.getStudentName());

        if (binding != null && binding.descText != null) binding.descText.setText(student.getStudentAccount());
        // Detach the listener so restoring the checked state does not fire it.
        if (binding != null && binding.selectBox != null) binding.selectBox.setOnCheckedChangeListener(null);

        // Checked exactly when checkedStates holds this position; for example, the row at position
        // 5 shows checked only if key 5 is stored.
        if (binding != null && binding.selectBox != null) binding.selectBox.setChecked(checkedStates.indexOfKey(position) >= 0);

        rvh.itemView.setOnClickListener(new StudentRowClickListener(this, position, binding, student));

        // The listener is attached only after setChecked, so restoring the state above does not
        // reach it.
        if (binding != null && binding.selectBox != null) {
            binding.selectBox.setOnCheckedChangeListener(new StudentCheckChangeListener(this, position, student));
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public final class StudentChoiceViewHolder extends RecyclerView.ViewHolder {

        public StudentChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
