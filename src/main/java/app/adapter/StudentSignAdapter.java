/*
 * Binds a roster of AddressBookStudent items to attendance rows, each with three icons whose
 * selected state reflects the student's status. Status values 1, 2 and 3 select the sign,
 * ask-for-leave and absenteeism icons and are recorded, by student id, in three matching maps;
 * another map records every bound student's status. Each bind then redraws the icons from those
 * maps and attaches one toggle listener per icon that receives this adapter, the student and the
 * position, so the maps are the state the toggles and later binds share.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAttendanceBindingBase;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.AddressBookStudent;

import java.util.List;

/**
 * 学生签到适配器
 */
public final class StudentSignAdapter extends RecyclerView.Adapter<StudentSignAdapter.StudentViewHolder> {

    public final List<AddressBookStudent> students;
    /**
     * Keyed by student id and written on each bind with the item's current status, including null.
     */
    public ArrayMap<String, Integer> statusById;
    /**
     * The three maps below hold the ids seen with status 1, 2 and 3 respectively; this code only
     * adds entries, so an id stays in a map once put there.
     */
    public ArrayMap<String, Integer> firstStatusIds;
    public ArrayMap<String, Integer> secondStatusIds;
    public ArrayMap<String, Integer> thirdStatusIds;
    public @Nullable StatusListener listener;

    public StudentSignAdapter(@NonNull List<AddressBookStudent> data) {
        super();
        students = data;
        statusById = new ArrayMap<>();
        firstStatusIds = new ArrayMap<>();
        secondStatusIds = new ArrayMap<>();
        thirdStatusIds = new ArrayMap<>();
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the roster shifts.
        return position;
    }

    @Override
    public StudentSignAdapter.StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemAttendanceBindingBase binding = DataBindingUtil.inflate(layoutInflater,
                com.solrivan.teacher.R.layout.item_teacher_sign, parent, false);
        return new StudentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StudentSignAdapter.StudentViewHolder holder, int position) {
        AddressBookStudent item = students.get(position);
        holder.binding.tvStudentName.setText(item.getStudentName());
        // All three icons start unselected because a recycled holder may still show another
        // student's selection.
        holder.binding.ivSign.setImageResource(R.drawable.ic_cb_sign_default);
        holder.binding.ivAbsenteeism.setImageResource(R.drawable.ic_cb_sign_default);
        holder.binding.ivAskForLeave.setImageResource(R.drawable.ic_cb_sign_default);
        statusById.put(item.getId(), item.getStatus());
        Integer status = item.getStatus();
        // A null status selects no icon here and adds the id to none of the three maps; other
        // values outside 1 to 3 are ignored the same way.
        if (status != null) {
            switch (status) {
                case 1: {
                    firstStatusIds.put(item.getId(), item.getStatus());
                    holder.binding.ivSign.setImageResource(R.drawable.ic_cb_sign_select);
                    break;
                }
                case 2: {
                    secondStatusIds.put(item.getId(), item.getStatus());
                    holder.binding.ivAskForLeave.setImageResource(R.drawable.ic_cb_sign_select);
                    break;
                }
                case 3: {
                    thirdStatusIds.put(item.getId(), item.getStatus());
                    holder.binding.ivAbsenteeism.setImageResource(R.drawable.ic_cb_sign_select);
                    break;
                }
            }
        }
        // The maps are checked in the order status 1, 3, 2, and each match resets all three icons,
        // so when an id sits in several maps the last match wins: status 2 over 3 over 1.
        if (firstStatusIds.containsKey(item.getId())) {
            holder.binding.ivSign.setImageResource(R.drawable.ic_cb_sign_select);
            holder.binding.ivAbsenteeism.setImageResource(R.drawable.ic_cb_sign_default);
            holder.binding.ivAskForLeave.setImageResource(R.drawable.ic_cb_sign_default);
        }
        if (thirdStatusIds.containsKey(item.getId())) {
            holder.binding.ivSign.setImageResource(R.drawable.ic_cb_sign_default);
            holder.binding.ivAbsenteeism.setImageResource(R.drawable.ic_cb_sign_select);
            holder.binding.ivAskForLeave.setImageResource(R.drawable.ic_cb_sign_default);
        }
        if (secondStatusIds.containsKey(item.getId())) {
            holder.binding.ivSign.setImageResource(R.drawable.ic_cb_sign_default);
            holder.binding.ivAbsenteeism.setImageResource(R.drawable.ic_cb_sign_default);
            holder.binding.ivAskForLeave.setImageResource(R.drawable.ic_cb_sign_select);
        }
        // New listeners on every bind tie each icon to the student and position currently shown in
        // this holder.
        holder.binding.ivAbsenteeism.setOnClickListener(new ToggleStatusThreeListener(this, item, position));
        holder.binding.ivAskForLeave.setOnClickListener(new ToggleStatusTwoListener(this, item, position));
        holder.binding.ivSign.setOnClickListener(new ToggleStatusOneListener(this, item, position));
    }

    /**
     * 状态变更监听器
     */
    public interface StatusListener {
        /**
         * Reports a status change by status type, row position and student id as an int.
         */
        void onStatusChanged(int type, int position, int id);
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its enclosing adapter.
     */
    public final class StudentViewHolder extends RecyclerView.ViewHolder {
        public final ItemAttendanceBindingBase binding;

        public StudentViewHolder(@NonNull ItemAttendanceBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
