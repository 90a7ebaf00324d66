/*
 * Single-choice list of plain strings. Each row shows its label and a selected or default checkbox
 * icon, depending on whether its position equals selectedPosition. Row clicks go to a listener
 * object built with this adapter and the row position.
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

public final class TeacherChoiceAdapter extends RecyclerView.Adapter {
    public final List<String> data;
    /**
     * -1 matches no row, since positions run from 0 to size minus 1, so every row shows the
     * default icon until something sets this field.
     */
    public int selectedPosition;

    public TeacherChoiceAdapter(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
        this.selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemIconLabelBindingBase itemIconLabelBindingBase = (ItemIconLabelBindingBase) DataBindingUtil.inflate(CommonHelper.inflaterFor(viewGroup, "parent"), com.solrivan.teacher.R.layout.item_choice_teacher, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemIconLabelBindingBase, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ChoiceViewHolder(itemIconLabelBindingBase);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
        choiceViewHolder.binding.tvLabel.setText(this.data.get(i));
        choiceViewHolder.binding.getRoot().setOnClickListener(new SelectionClickListener(this, i));
        // Both branches set the icon, so a reused holder never keeps a mark from an earlier
        // position; for example, with selectedPosition 2 only row 2 gets the selected icon.
        if (this.selectedPosition == i) {
            choiceViewHolder.binding.ivIcon.setImageResource(R.drawable.ic_cb_select);
        } else {
            choiceViewHolder.binding.ivIcon.setImageResource(R.drawable.ic_cb_apply_default);
        }
    }

    /**
     * Keeps the binding so each bind reaches the label and icon without a view lookup.
     */
    public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public ItemIconLabelBindingBase binding;

        public ChoiceViewHolder(@NonNull ItemIconLabelBindingBase viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }
}
