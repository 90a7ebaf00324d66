/*
 * Binds a list of Category rows, each with a label, a flag image and a nested RecyclerView for the
 * row's sub list. Two shared indexes drive every bind: selectedPosition styles the matching row
 * with a visible flag and a theme-colored label, and expandedPosition shows the nested list of the
 * matching row when it has children. For each row with children, every bind builds a fresh
 * SubCategoryAdapter. It also wires a CategoryChildClickListener, which reports child picks to
 * this adapter's listener and restyles this row.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.ThirdLevelBaseBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.Category;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {

    /**
     * The list is stored as passed, not copied. getItemCount and onBindViewHolder read it
     * directly, so changes to it show only after the adapter is notified.
     */
    public final List<Category> categories;
    /**
     * Positions start at 0, so -1 means no row is drawn as selected.
     */
    public int selectedPosition;
    /**
     * This is also -1 for none. A row is expanded only when its index matches and its sub list is
     * non-empty.
     */
    public int expandedPosition;
    /**
     * This may stay null; CategoryChildClickListener checks it before forwarding a child pick.
     */
    public CategoryListener listener;

    public CategoryAdapter2(List<Category> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.categories = data;
        this.selectedPosition = -1;
        this.expandedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder keeps only the root view, so the binding is looked up again here. It can be
        // null, and every access below is guarded.
        ThirdLevelBaseBinding binding = DataBindingUtil.findBinding(holder.itemView);
        final Category category = categories.get(position);
        // Both branches set the flag and the label color because holders are recycled and would
        // otherwise keep the previous row's look. The unselected branch also hides the nested list
        // up front.
        if (selectedPosition == position) {
            ImageView ivFlag = binding == null ? null : binding.ivFlag;
            if (ivFlag != null) {
                ivFlag.setVisibility(View.VISIBLE);
            }
            if (binding != null && binding.tvSecondLeft != null) {
                CommonHelper.setTextColorFromResource(holder.itemView, R.color.theme_color, binding.tvSecondLeft);
            }
        } else {
            ImageView ivFlag = binding == null ? null : binding.ivFlag;
            if (ivFlag != null) {
                ivFlag.setVisibility(View.INVISIBLE);
            }
            if (binding != null && binding.tvSecondLeft != null) {
                CommonHelper.setTextColorFromResource(holder.itemView, R.color.text_color_66, binding.tvSecondLeft);
            }
            RecyclerView rvCategoryThird = binding == null ? null : binding.rvCategoryThird;
            if (rvCategoryThird != null) {
                rvCategoryThird.setVisibility(View.GONE);
            }
        }

        Collection<Category> subList = category.getSubList();
        // Example: with expandedPosition 2, row 2 with three children shows its nested list. Row 3
        // with children, or a row 2 whose list is empty or null, gets GONE.
        if (subList != null && !subList.isEmpty()) {
            // Each bind of the expanded row shows its third level.
            // Rebinding that row for any reason keeps it visible.
            if (expandedPosition == position) {
                // Show the third level list of the expanded item
                Integer visibility = binding != null && binding.rvCategoryThird != null ? binding.rvCategoryThird.getVisibility() : null;
                if (visibility == null || visibility != View.VISIBLE) {
                    RecyclerView rvCategoryThird = binding == null ? null : binding.rvCategoryThird;
                    if (rvCategoryThird != null) {
                        rvCategoryThird.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvCategoryThird.setVisibility(View.VISIBLE);
                }
            } else {
                RecyclerView rvCategoryThird = binding == null ? null : binding.rvCategoryThird;
                if (rvCategoryThird != null) {
                    rvCategoryThird.setVisibility(View.GONE);
                }
            }
            List<Category> subCategories = category.getSubList();
            Intrinsics.checkNotNull(subCategories);
            // A new adapter is made on every bind, so the nested list's own selectedPosition goes
            // back to -1 whenever this row is rebound.
            final SubCategoryAdapter subAdapter = new SubCategoryAdapter(subCategories);
            RecyclerView rvCategoryThird = binding == null ? null : binding.rvCategoryThird;
            if (rvCategoryThird != null) {
                rvCategoryThird.setAdapter(subAdapter);
            }
            // The child listener captures this row's binding and holder, so a child pick can reset
            // this row's flag and label.
            final CategoryChildClickListener listener = new CategoryChildClickListener(this, binding, holder);
            subAdapter.listener = listener;
        } else {
            RecyclerView rvCategoryThird = binding == null ? null : binding.rvCategoryThird;
            if (rvCategoryThird != null) {
                rvCategoryThird.setVisibility(View.GONE);
            }
        }
        if (binding != null && binding.tvSecondLeft != null) {
            binding.tvSecondLeft.setText(category.getName());
        }

        holder.itemView.setOnClickListener(new SubCategoryClickListener(this, position, category));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThirdLevelBaseBinding binding = (ThirdLevelBaseBinding) CommonHelper.inflateBinding(parent, "parent",
                com.solrivan.teacher.R.layout.item_category_seond_left, parent, false,
                "inflate(\n            LayoutInflater.from(parent.context),\n            R.layout.item_category_seond_left,\n            parent,\n            false\n        )");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return new CategoryViewHolder(root);
    }

    public final class CategoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public CategoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public interface CategoryListener {
        void onCategoryClick(Category category);

        void onSubCategoryClick(Category category2);
    }
}
