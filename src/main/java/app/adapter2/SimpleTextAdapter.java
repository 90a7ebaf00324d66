/*
 * Shows a list of strings, one text row each, and reports taps on rows. onCreateViewHolder
 * inflates the row layout. onBindViewHolder sets the row text and wires a click handler that
 * passes the string and its position to the optional ItemClickListener.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleDividerBaseBinding;
import app.helper.CommonHelper;

import com.solrivan.teacher.R;

import app.base.util.ClickUtils;

import java.util.List;

public final class SimpleTextAdapter extends RecyclerView.Adapter {

    /**
     * Optional. It can be set or replaced at any time, because the click handler reads it when the
     * tap happens, not when the row is bound.
     */
    public ItemClickListener listener;

    public final List<String> items;

    public SimpleTextAdapter(List<String> data) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        SimpleTextViewHolder vh = (SimpleTextViewHolder) holder;
        String text = (String)items.get(position);
        vh.binding.titleText.setText(text);
        View view = vh.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // text and position are captured at bind time, so a tap reports the values the row was
        // last bound with.
        ClickUtils.click(view, 0, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
                // If no listener is set, taps are ignored.
                if (SimpleTextAdapter.this.listener != null) {
                    listener.onItemClick(text, position);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleDividerBaseBinding binding = (TitleDividerBaseBinding) CommonHelper.inflateBinding(parent, "parent", R.layout.item_simple_text, parent, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_simple_text, parent, false\n        )");
        return new SimpleTextViewHolder(binding);
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        public final TitleDividerBaseBinding binding;

        public SimpleTextViewHolder(TitleDividerBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(SimpleTextAdapter.this, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(String data, int position);
    }

}
