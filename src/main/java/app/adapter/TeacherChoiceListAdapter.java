/*
 * Shows a list of strings where at most one row appears chosen. Each bind sets the label, attaches
 * a click object holding this adapter and the row index, and picks the selected or default icon by
 * comparing the index with selectedPosition.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemIconLabelBindingBase;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherChoiceListAdapter extends RecyclerView.Adapter {
    public final List<String> data;
    /**
     * Starts at -1, a value no row index can equal, so nothing appears selected until this field
     * changes and rows are rebound.
     */
    public int selectedPosition;

    public TeacherChoiceListAdapter(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
        this.selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemIconLabelBindingBase itemIconLabelBindingBase = (ItemIconLabelBindingBase) DataBindingUtil.inflate(CommonHelper.inflaterFor(viewGroup, "parent"), com.solrivan.teacher.R.layout.item_choice_teacher, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemIconLabelBindingBase, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ChoiceListViewHolder(itemIconLabelBindingBase);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ChoiceListViewHolder choiceListViewHolder = (ChoiceListViewHolder) viewHolder;
        choiceListViewHolder.binding.tvLabel.setText(this.data.get(i));
        choiceListViewHolder.binding.getRoot().setOnClickListener(new IndexClickListener(this, i));
        // The icon is set in both branches, so a recycled holder cannot show a stale mark; for
        // example, with selectedPosition 0 only the first row shows the selected icon.
        if (this.selectedPosition == i) {
            choiceListViewHolder.binding.ivIcon.setImageResource(R.drawable.ic_cb_select);
        } else {
            choiceListViewHolder.binding.ivIcon.setImageResource(R.drawable.ic_cb_apply_default);
        }
    }

    /**
     * Holds the binding from inflation so onBindViewHolder can use its views directly.
     */
    public final class ChoiceListViewHolder extends RecyclerView.ViewHolder {
        public ItemIconLabelBindingBase binding;

        public ChoiceListViewHolder(@NonNull ItemIconLabelBindingBase viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }
}
