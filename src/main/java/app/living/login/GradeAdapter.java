/*
 * Shows grades as a checkable list in which several can be chosen. The selection lives in
 * selectBeans, a list supplied by the caller and kept shared: binding reads it to choose each
 * row's check icon, and each row's GradeToggleClickListener adds or removes entries in it on tap.
 * Rows and selections are matched by id, not by object identity.
 */
package app.living.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCheckableBinding;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;

import java.util.ArrayList;
import java.util.List;

import app.helper.CommonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> {
    public ArrayList<GradeInfoList> data;
    /**
     * Chosen grades; any row whose item id equals an entry's id is drawn as checked.
     */
    public List<GradeInfoList> selectBeans;

    public GradeAdapter(ArrayList<GradeInfoList> data, List<GradeInfoList> selectBeans) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(selectBeans, "selectBeans");
        this.data = data;
        this.selectBeans = selectBeans;
    }

    @Override
    public void onBindViewHolder(@NonNull GradeAdapter.GradeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GradeInfoList gradeInfo = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(gradeInfo, "data[position]");
        GradeInfoList gradeInfo2 = gradeInfo;
        // The icon is reset first because the holder may be recycled from a selected row; without
        // the reset a stale check mark would remain.
        holder.binding.checkIcon.setImageResource(R.drawable.ic_cb_apply_default);
        // Ids are compared with a null-safe equality, so two null ids also count as a match and
        // mark the row.
        for (GradeInfoList selectInfo : this.selectBeans) {
            boolean equal = Intrinsics.areEqual(selectInfo.getId(), gradeInfo2.getId());
            if (equal) {
                holder.binding.checkIcon.setImageResource(R.drawable.ic_cb_select);
            }
        }
        holder.binding.nameText.setText(gradeInfo2.getName());
        // A new listener is made on every bind so it holds this holder and this position's item
        // rather than those of the row the holder showed before.
        holder.binding.getRoot().setOnClickListener(new GradeToggleClickListener(
                this, holder, gradeInfo2));
    }

    @NonNull
    @Override
    public GradeAdapter.GradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = CommonHelper.inflaterFor(parent, "parent");
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ItemCheckableBinding inflate = DataBindingUtil.inflate(inflater, R.layout.item_choice_single, parent, false,
                DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new GradeViewHolder(inflate);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public static final class GradeViewHolder extends RecyclerView.ViewHolder {
        public ItemCheckableBinding binding;

        public GradeViewHolder(@NonNull ItemCheckableBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }
}
