/*
 * Shows grades as a single-choice list. Each row shows the grade name and a checked or unchecked
 * icon, depending on whether its position equals selectedIndex. A click runs GradeClickListener,
 * which stores the row's position in selectedIndex and rebinds every row through
 * notifyDataSetChanged, so exactly one icon shows as selected after any click. selectedIndex
 * starts at -1, so no row is selected at first.
 */
package app.comment;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCheckableBinding;
import app.helper.CommonHelper;
import com.hyphenate.easeui.R;
import com.solrivan.core.bean.GradeInfoList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single-choice list of grades. With hideMode 0 the item whose id equals excludeId is hidden.
 */
public final class GradeAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no selection; in the shown code only GradeClickListener changes it.
     */
    public int selectedIndex;
    public final List<GradeInfoList> data;
    public final String excludeId;
    public final int hideMode;

    public final class GradeViewHolder extends RecyclerView.ViewHolder {
        public GradeViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(GradeAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
        }
    }

    public GradeAdapter(List<GradeInfoList> list, String str, int i) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
        this.excludeId = str;
        this.hideMode = i;
        this.selectedIndex = -1;
        new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Throws ClassCastException for any holder that onCreateViewHolder did not create.
        RecyclerView.ViewHolder viewHolder2 = (GradeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        // Returns null when the item view was not inflated through data binding; each use below
        // checks for that.
        ItemCheckableBinding binding = (ItemCheckableBinding) DataBindingUtil.getBinding(viewHolder2.itemView);
        GradeInfoList grade = this.data.get(position);
        if (this.selectedIndex == position) {
            if (binding != null) {
                ImageView imageView = binding.checkIcon;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_cb_select);
                }
            }
        } else if (binding != null) {
            ImageView imageView = binding.checkIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_cb_apply_default);
            }
        }
        // Kotlin's String equals with ignoreCase false is null-safe: two null ids count as equal
        // and hide the row. Any hideMode other than 0 never hides a row.
        if (this.hideMode == 0 && kotlin.text.StringsKt.equals(grade.getId(), this.excludeId, false)) {
            viewHolder2.itemView.setVisibility(8);
        } else {
            // Visibility is reset on every bind because a recycled view may still be GONE from an
            // excluded row.
            viewHolder2.itemView.setVisibility(0);
        }
        TextView textView;
        if (binding == null) {
            textView = null;
        } else {
            textView = binding.nameText;
        }
        if (textView != null) {
            textView.setText(grade.getName());
        }
        // A fresh listener captures the position at bind time. notifyDataSetChanged after each
        // click rebinds every row, so the captured positions stay current.
        viewHolder2.itemView.setOnClickListener(new GradeClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = ((ItemCheckableBinding) CommonHelper.inflateBinding(viewGroup, "parent", R.layout.item_choice_single, viewGroup, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_choice_single,\n            parent,\n            false\n        )")).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new GradeViewHolder(root);
    }
}
