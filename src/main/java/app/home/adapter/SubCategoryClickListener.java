package app.home.adapter;

import android.view.View;

import com.solrivan.core.bean.Category;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click on a CategoryAdapter2 row. That row becomes the selected one, and expands, or folds if it
 * is already expanded.
 */
public final class SubCategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter2 adapter;
    public final Category category;
    public final int position;
    public SubCategoryClickListener(CategoryAdapter2 categoryAdapter2, int i, Category category2) {
        this.adapter = categoryAdapter2;
        this.position = i;
        this.category = category2;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter2 categoryAdapter2 = this.adapter;
        int i = this.position;
        Category category2 = this.category;
        Intrinsics.checkNotNullParameter(categoryAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(category2, "$bean");
        // Selecting another row also moves the expansion; a second tap on the expanded row folds it.
        categoryAdapter2.selectedPosition = i;
        categoryAdapter2.expandedPosition = categoryAdapter2.expandedPosition == i ? -1 : i;
        // The list is redrawn before the listener runs, so the listener already sees the new
        // selection.
        categoryAdapter2.notifyDataSetChanged();
        CategoryAdapter2.CategoryListener categoryListener = categoryAdapter2.listener;
        if (categoryListener != null) {
            categoryListener.onCategoryClick(category2);
        }
    }
}
