/*
 * Shows a list of application records, one row per ApplyStatus, with class name, head master and a
 * status label. The adapter inflates a data-bound row layout, and onBindViewHolder recovers the
 * binding from the row view rather than keeping it in the holder. The list passed in is used as
 * is, so the caller must notify the adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleRowBinding;

import com.solrivan.core.bean.ApplyStatus;
import com.solrivan.teacher.R;

import java.util.List;

public final class ApplyStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list shared with the caller; its size is the row count and its order is the row
     * order.
     */
    public final List<ApplyStatus> statuses;

    public ApplyStatusAdapter(List<ApplyStatus> data) {
        statuses = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitleRowBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_teacher_apply_status,
                parent,
                false);
        return new ApplyStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyStatusViewHolder rvh = (ApplyStatusViewHolder) holder;
        // The holder keeps no binding reference, so the binding is looked up from the root view,
        // and each field write below is guarded in case it is null.
        TitleRowBinding binding = (TitleRowBinding) DataBindingUtil.getBinding(rvh.itemView);
        ApplyStatus status = statuses.get(position);
        if (binding != null && binding.firstText != null) binding.firstText.setText(status.getClassName());
        if (binding != null && binding.thirdText != null) binding.thirdText.setText(status.getHeadMaster());

        // Status codes 0, 1 and 2 map to apply_status_0, apply_status_1 and apply_status_2; null
        // or any other code leaves secondText as it was last set on this recycled view.
        Integer statusId = status.getStatus();
        if (statusId != null && statusId == 0) {
            if (binding != null && binding.secondText != null)
                binding.secondText.setText(rvh.itemView.getContext().getString(R.string.apply_status_0));
        } else if (statusId != null && statusId == 1) {
            if (binding != null && binding.secondText != null)
                binding.secondText.setText(rvh.itemView.getContext().getString(R.string.apply_status_1));
        } else if (statusId != null && statusId == 2) {
            if (binding != null && binding.secondText != null)
                binding.secondText.setText(rvh.itemView.getContext().getString(R.string.apply_status_2));
        }
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public final class ApplyStatusViewHolder extends RecyclerView.ViewHolder {

        public ApplyStatusViewHolder(@NonNull TitleRowBinding binding) {
            super(binding.getRoot());
        }
    }
}
