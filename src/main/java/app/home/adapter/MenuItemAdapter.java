/*
 * Shows CommonData items, each with a numbered index, a cover loaded through Glide and a checkbox
 * icon. The checkbox shows only when selectable is true, and it is drawn checked when selectedIds
 * holds either the item's hdurl or its url. The cover's size is fixed once per holder in
 * onCreateViewHolder, based on menuType matched against EnumHomeMenu positions. Each row's click
 * goes to an ImageSelectClickListener given the adapter, item, holder and position.
 */
package app.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SelectableItemBaseBinding;
import app.helper.CommonHelper;

import com.solrivan.core.bean.CommonData;
import com.solrivan.home.bean.EnumHomeMenu;
import com.solrivan.teacher.R;
import com.solrivan.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MenuViewHolder> {

    public final List<CommonData> items;
    public final int menuType;
    public final Boolean selectable;
    public final Integer badgeCount;
    /**
     * Holds URL strings; an item counts as selected if either of its two URLs is in this list.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public MenuItemListener listener;

    public MenuItemAdapter(List<CommonData> data, int type, Boolean selectable, Integer badgeCount) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        this.menuType = type;
        this.selectable = selectable;
        this.badgeCount = badgeCount;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        CommonData bean = items.get(position);
        // Pads to two digits: position 0 shows 01, position 8 shows 09, and position 9 shows 10.
        if (position < 9) {
            holder.binding.tvIndex.setText(Intrinsics.stringPlus("0", position + 1));
        } else {
            holder.binding.tvIndex.setText(String.valueOf(position + 1));
        }
        View ivSelect = holder.binding.ivSelect;
        Intrinsics.checkNotNullExpressionValue(ivSelect, "holder.binding.ivSelect");
        // selectable must be non-null by bind time; a null value makes this check throw.
        Intrinsics.checkNotNull(selectable);
        ivSelect.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled holder does not keep the previous item's checked icon.
        holder.binding.ivSelect.setImageResource(selectedIds.contains(bean.getHdurl()) || selectedIds.contains(bean.getUrl())
                ? R.drawable.ic_cb_select : R.drawable.ic_cb_apply_default);

        (Glide.with(holder.itemView.getContext()).load(bean.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.binding.ivCover);

        holder.itemView.setOnClickListener(new ImageSelectClickListener(this, bean, holder, position));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectableItemBaseBinding binding = (SelectableItemBaseBinding) CommonHelper.inflateBinding(parent, "parent", R.layout.item_book_data, parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_book_data,\n            parent,\n            false\n        )");
        ViewGroup.LayoutParams coverParams = binding.ivCover.getLayoutParams();
        binding.ivSelect.getLayoutParams();
        // BOOK fits three covers across: width is (screen width minus dp_50) / 3 and height is
        // width * 150 / 108. For example, a 1080px screen with dp_50 at 150px gives width 310 and
        // height 430.
        if (menuType == EnumHomeMenu.BOOK.getPosition()) {
            float width = (ScreenUtil.getScreenWidth(parent.getContext()) - parent.getContext().getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_50)) / 3;
            coverParams.height = (int) ((150 * width) / 108);
            coverParams.width = (int) width;
        } else if (menuType == EnumHomeMenu.VIDEOS.getPosition()) {
        } else if (menuType == EnumHomeMenu.TEACHING.getPosition()) {
            // TEACHING fits two across: width is (screen width minus dp_40) / 2, with height at
            // 224/335 of the width.
            float width = (ScreenUtil.getScreenWidth(parent.getContext()) - parent.getContext().getResources().getDimension(com.hyphenate.easeui.R.dimen.dp_40)) / 2;
            coverParams.height = (int) ((224 * width) / 335);
            coverParams.width = (int) width;
        }
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final SelectableItemBaseBinding binding;

        public MenuViewHolder(SelectableItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }
    }

    public interface MenuItemListener {
        void onItemClick(int position);
    }
}
