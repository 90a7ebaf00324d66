package app.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleDividerBaseBinding;
import app.helper.CommonHelper;

import com.solrivan.teacher.R;

import app.base.util.ClickUtils;

import java.util.List;

/**
 * List of single strings that reports taps through listener.
 */
public final class SimpleTextAdapter extends RecyclerView.Adapter {

    public ItemClickListener listener;

    public final List<String> items;

    public SimpleTextAdapter(List<String> data) {
        s.u.c.j_2.e(data, "data");
        this.items = data;
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        s.u.c.j_2.e(holder, "holder");
        SimpleTextViewHolder vh = (SimpleTextViewHolder) holder;
        String text = (String)items.get(position);
        vh.binding.titleText.setText(text);
        View view = vh.itemView;
        s.u.c.j_2.d(view, "holder.itemView");
        // text and position are fixed at bind time. listener is read at click time, so it can be
        // set after binding. While it is null, taps are dropped.
        ClickUtils.click(view, 0, new s.u.b.l_2() {
            @Override
            public Object invoke(Object o) {
                s.u.c.j_2.e((View) o, "it");
                if (SimpleTextAdapter.this.listener != null) {
                    listener.onItemClick(text, position);
                }
                return s.o_2.a;
            }
        }, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleDividerBaseBinding binding = (TitleDividerBaseBinding) CommonHelper.inflateBinding(parent, "parent", R.layout.item_simple_text, parent, false, "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_simple_text, parent, false\n        )");
        return new SimpleTextViewHolder(binding);
    }

    public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        public final TitleDividerBaseBinding binding;

        public SimpleTextViewHolder(TitleDividerBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            s.u.c.j_2.e(SimpleTextAdapter.this, "this$0");
            s.u.c.j_2.e(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }
    }

    /**
     * Receives the tapped string and the position it was bound at.
     */
    public interface ItemClickListener {
        void onItemClick(String data, int position);
    }

}
