/*
 * Binds the nested list of category names shown inside a CategoryAdapter2 row. selectedPosition,
 * -1 for none, picks the row drawn with a visible flag and a theme-colored label; every other row
 * gets an invisible flag and text_color_title. Each row's click goes to a FilterClickListener
 * built with the adapter, its position and the category. The listener field is where
 * CategoryAdapter2 installs a CategoryChildClickListener.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.SecondLevelBaseBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.Category;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

    public final List<Category> categories;
    public int selectedPosition;
    /**
     * This stays null until the parent adapter assigns it after creating this adapter.
     */
    public SubCategoryListener listener;

    public SubCategoryAdapter(List<Category> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.categories = data;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder stores only its root view, so the binding is found again on each bind and may
        // be null; each access is guarded.
        SecondLevelBaseBinding binding = DataBindingUtil.findBinding(holder.itemView);
        final Category category = categories.get(position);
        // Both branches restyle the flag and the label, since recycled holders would otherwise
        // keep the last row's state.
        if (selectedPosition == position) {
            if (binding != null) {
                if (binding.ivFlag != null) {
                    binding.ivFlag.setVisibility(View.VISIBLE);
                }
            }

            if (binding != null && binding.tvSecondLeft != null) {
                CommonHelper.setTextColorFromResource(holder.itemView, R.color.theme_color, binding.tvSecondLeft);
            }
        } else {
            if (binding != null) {
                if (binding.ivFlag != null) {
                    binding.ivFlag.setVisibility(View.INVISIBLE);
                }
            }

            if (binding != null && binding.tvSecondLeft != null) {
                CommonHelper.setTextColorFromResource(holder.itemView, R.color.text_color_title, binding.tvSecondLeft);
            }
        }
        if (binding != null && binding.tvSecondLeft != null) {
            binding.tvSecondLeft.setText(category.getName());
        }

        // The position is fixed at bind time and passed along with the category.
        holder.itemView.setOnClickListener(new FilterClickListener(this, position, category));
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SecondLevelBaseBinding binding = (SecondLevelBaseBinding) CommonHelper.inflateBinding(parent, "parent",
                com.solrivan.teacher.R.layout.item_category_third_left, parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_category_third_left,\n            parent,\n            false\n        )");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Only the root is kept; onBindViewHolder recovers the binding from it.
        return new SubCategoryViewHolder(root);
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public interface SubCategoryListener {
        void onSubCategorySelected(Category category);
    }
}
