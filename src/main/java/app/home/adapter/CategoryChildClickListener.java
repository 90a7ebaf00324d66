/*
 * Handles a pick in a row's nested SubCategoryAdapter: it passes the picked category to the parent
 * CategoryAdapter2's listener, then turns the parent row back to its unselected look. The binding
 * and holder are the ones captured when that row was bound, and the binding may be null.
 */
package app.home.adapter;

import android.view.View;

import app.databinding3.ThirdLevelBaseBinding;
import app.helper.CommonHelper;

import com.hyphenate.easeui.R;
import com.solrivan.core.bean.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryChildClickListener implements SubCategoryAdapter.SubCategoryListener {
    public final ThirdLevelBaseBinding finalBinding;
    public final CategoryAdapter2.CategoryViewHolder finalHolder;
    public final CategoryAdapter2 parent;

    public CategoryChildClickListener(CategoryAdapter2 parent, ThirdLevelBaseBinding finalBinding, CategoryAdapter2.CategoryViewHolder finalHolder) {
        this.parent = parent;
        this.finalBinding = finalBinding;
        this.finalHolder = finalHolder;
    }

    @Override
    public void onSubCategorySelected(Category bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        CategoryAdapter2.CategoryListener categoryListener = this.parent.listener;
        if (categoryListener != null) {
            categoryListener.onSubCategoryClick(bean);
        }
        ThirdLevelBaseBinding thirdLevelBaseBinding = this.finalBinding;
        if (thirdLevelBaseBinding != null) {
            if (thirdLevelBaseBinding.ivFlag != null) {
                thirdLevelBaseBinding.ivFlag.setVisibility(View.INVISIBLE);
            }
        }

        ThirdLevelBaseBinding finalBinding2 = this.finalBinding;
        if (finalBinding2 != null && finalBinding2.tvSecondLeft != null) {
            CommonHelper.setTextColorFromResource(this.finalHolder.itemView, R.color.text_color_66, this.finalBinding.tvSecondLeft);
        }
    }
}
