/*
 * Lists roles with a check icon, where selectedPosition decides the one marked row. Each bind
 * attaches a SelectPositionListener carrying this adapter and the row position. The row's binding
 * is recovered from its view on every bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCheckableBinding;

import com.hyphenate.easeui.R;
import com.solrivan.grade.bean.RoleBean;

import java.util.List;

public final class SingleChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<RoleBean> roles;
    /**
     * Index of the marked role; the constructor sets -1, which matches no row, so nothing starts
     * checked.
     */
    public int selectedPosition;

    public SingleChoiceAdapter(List<RoleBean> data) {
        roles = data;
        selectedPosition = -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCheckableBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_choice_single,
                parent,
                false);
        return new SingleChoiceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SingleChoiceViewHolder rvh = (SingleChoiceViewHolder) holder;
        ItemCheckableBinding binding = (ItemCheckableBinding) DataBindingUtil.getBinding(rvh.itemView);
        RoleBean role = roles.get(position);
        // The icon is set in both branches so that a recycled view does not keep another row's
        // check mark.
        if (selectedPosition == position) {
            if (binding != null && binding.checkIcon != null) binding.checkIcon.setImageResource(R.drawable.ic_cb_select);
        } else {
            if (binding != null && binding.checkIcon != null) binding.checkIcon.setImageResource(R.drawable.ic_cb_apply_default);
        }
        // The label is the role's getDesc() text.
        if (binding != null && binding.nameText != null) binding.nameText.setText(role.getDesc());
        // A new listener is made on every bind so that the captured position matches the row now
        // shown.
        rvh.itemView.setOnClickListener(new SelectPositionListener(this, position));
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    public final class SingleChoiceViewHolder extends RecyclerView.ViewHolder {

        public SingleChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
