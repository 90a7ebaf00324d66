/*
 * Shows one application per row with its name, account and avatar, plus a marker that appears only
 * when operateType is 1. The mode decides the action buttons: 0 shows the first and second text,
 * each with its own click object; 1 hides both; and 2 shows only the first, with a third click
 * object. Each click object is built with this adapter, the bound position and the item.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractStudentInfoBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ApplyInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyAdapter extends RecyclerView.Adapter {
    public ApplyActionListener listener;
    public OnApplyClickListener onApplyClickListener;
    public final List<ApplyInfo> data;
    /**
     * Public and mutable, but rows already bound keep their buttons until they are rebound, so a
     * change needs a notify call to show. A value other than 0, 1 or 2 leaves the buttons as the
     * holder last had them.
     */
    public int mode;

    public ApplyAdapter(List<ApplyInfo> list, int i) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
        this.mode = i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AbstractStudentInfoBinding abstractStudentInfoBinding = (AbstractStudentInfoBinding) CommonHelper.inflateBinding(viewGroup, "parent", com.solrivan.teacher.R.layout.item_user_apply, viewGroup, false, "inflate(\n                LayoutInflater.from(parent.context),\n                R.layout.item_user_apply,\n                parent,\n                false\n            )");
        return new ApplyViewHolder(abstractStudentInfoBinding);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final ApplyInfo applyInfo = this.data.get(i);
        // The cast holds because onCreateViewHolder only returns ApplyViewHolder.
        ApplyViewHolder applyViewHolder = (ApplyViewHolder) viewHolder;
        AbstractStudentInfoBinding abstractStudentInfoBinding = applyViewHolder.binding;
        abstractStudentInfoBinding.fifthText.setText(applyInfo.getName());
        abstractStudentInfoBinding.fourthText.setText(applyInfo.getAccountNumber());
        com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(applyInfo.getHeadLogo()).error(R.drawable.ic_header_default).into(abstractStudentInfoBinding.avatarImage);
        Integer operateType = applyInfo.getOperateType();
        // A null operateType counts as not 1, so the marker is INVISIBLE (4) and still takes its
        // space.
        if (operateType != null && operateType.intValue() == 1) {
            abstractStudentInfoBinding.thirdText.setVisibility(0);
        } else {
            abstractStudentInfoBinding.thirdText.setVisibility(4);
        }
        int i2 = this.mode;
        if (i2 == 0) {
            abstractStudentInfoBinding.firstText.setVisibility(0);
            abstractStudentInfoBinding.secondText.setVisibility(0);
            abstractStudentInfoBinding.firstText.setOnClickListener(new ApplyInfoClickListener(this, i, applyInfo));
            abstractStudentInfoBinding.secondText.setOnClickListener(new ApplyInfoClickListener2(this, i, applyInfo));
        } else if (i2 == 1) {
            applyViewHolder.binding.firstText.setVisibility(4);
            applyViewHolder.binding.secondText.setVisibility(4);
        } else if (i2 == 2) {
            abstractStudentInfoBinding.firstText.setVisibility(0);
            abstractStudentInfoBinding.secondText.setVisibility(4);
            abstractStudentInfoBinding.firstText.setOnClickListener(new ApplyClickListener(this, i, applyInfo));
        }
    }

    public interface OnApplyClickListener {
        void onApplyClick(int i, ApplyInfo applyInfo);
    }

    public interface ApplyActionListener {
        void onAccept(int i, ApplyInfo applyInfo);

        void onReject(int i, ApplyInfo applyInfo);
    }

    /**
     * Keeps the inflated binding so each bind can reach its views without a lookup.
     */
    public final class ApplyViewHolder extends RecyclerView.ViewHolder {
        public final AbstractStudentInfoBinding binding;

        public ApplyViewHolder(AbstractStudentInfoBinding abstractStudentInfoBinding) {
            super(abstractStudentInfoBinding.getRoot());
            Intrinsics.checkNotNullParameter(abstractStudentInfoBinding, "itemUserApplyBinding");
            this.binding = abstractStudentInfoBinding;
        }
    }
}
