/*
 * Shows ResourceList entries as numbered rows with a title, and highlights the row at
 * selectedPosition. On each bind the name goes into tvTitle and a two-digit-minimum number into
 * tvNumber. Both views are coloured theme_color for the selected row and text_color_title for the
 * others. Every row gets a new ResourceListClickListener holding the adapter, the bound position
 * and the item. Moving the highlight requires changing selectedPosition and then rebinding the
 * affected rows.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.NumberTitleBindingBase;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.ResourceList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NumberedListAdapter extends RecyclerView.Adapter {

    public final List<ResourceList> data;
    /**
     * Null until a caller assigns one; its type is the ItemClickListener interface declared below.
     */
    public ItemClickListener listener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until it
     * changes; a value outside 0..size-1 highlights no row.
     */
    public int selectedPosition;

    public NumberedListAdapter(List<ResourceList> data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        NumberedHolder numberedHolder = (NumberedHolder) holder;
        NumberTitleBindingBase itemBinding = DataBindingUtil.getBinding(numberedHolder.itemView);

        // The item is wrapped in a Ref.ObjectRef, and this same wrapper is handed to the click
        // listener at the end of the bind.
        Ref.ObjectRef<ResourceList> itemData = new Ref.ObjectRef<>();
        itemData.element = data.get(position);

        TextView textView = null;
        if (itemBinding == null) {
            textView = null;
        } else {
            textView = itemBinding.tvTitle;
        }
        if (textView != null) {
            textView.setText(((ResourceList) itemData.element).getName());
        }
        // Numbers below ten get a leading zero.
        int number = position + 1;
        // For example position 0 shows "01", position 8 shows "09" and position 9 shows "10"; from
        // 10 up the number is shown unpadded, so position 99 shows "100".
        if (number >= 10) {
            if (itemBinding != null) {
                // textView still holds tvTitle from above, so when itemBinding is null it stays
                // null and nothing is written.
                textView = itemBinding.tvNumber;
            }
            if (textView  != null) {
                textView.setText(String.valueOf(number));
            }
        } else {
            if (itemBinding != null) {
                textView = itemBinding.tvNumber;
            }
            if (textView  != null) {
                textView.setText("0" + number);
            }
        }

        // Both branches set the colour explicitly because views are recycled; without the else
        // branch, a view that was once highlighted would keep theme_color after being bound to
        // another row.
        if (position == this.selectedPosition) {
            TextView colorView;
            if (itemBinding != null) {
                colorView = itemBinding.tvNumber;
                if (colorView  != null) {
                    CommonHelper.setTextColorFromResource(numberedHolder.itemView, R.color.theme_color, colorView);
                }
            }

            if (itemBinding != null) {
                colorView = itemBinding.tvTitle;
                if (colorView != null) {
                    CommonHelper.setTextColorFromResource(numberedHolder.itemView, R.color.theme_color, colorView);
                }
            }
        } else {
            if (itemBinding != null) {
                textView  = itemBinding.tvNumber;
                if (textView  != null) {
                    CommonHelper.setTextColorFromResource(numberedHolder.itemView, R.color.text_color_title, textView);
                }
            }

            if (itemBinding != null) {
                textView  = itemBinding.tvTitle;
                if (textView  != null) {
                    CommonHelper.setTextColorFromResource(numberedHolder.itemView, R.color.text_color_title, textView);
                }
            }
        }


        // The listener captures the position and item as they are at bind time, together with the
        // adapter.
        numberedHolder.itemView.setOnClickListener(new ResourceListClickListener(this, position, itemData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_video_detail is inflated with attachToParent false, since RecyclerView attaches the
        // row itself.
        ViewDataBinding binding = CommonHelper.inflateBinding(parent, "parent",
                com.solrivan.teacher.R.layout.item_video_detail,
                parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_video_detail,\n            parent,\n            false\n        )"
        );
        NumberTitleBindingBase itemBinding = (NumberTitleBindingBase) binding;
        View root = itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new NumberedHolder(root);
    }

    /**
     * Holds no fields; the binding is fetched from itemView on each bind.
     */
    public final class NumberedHolder extends RecyclerView.ViewHolder {
        public NumberedHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    /**
     * Type of the listener field; it receives the ResourceList of a clicked row.
     */
    public interface ItemClickListener {
        void onItemClick(ResourceList data);
    }
}
