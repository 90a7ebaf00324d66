/*
 * Handles a tap on a SubCategoryAdapter row. The row becomes the adapter's selectedPosition, and
 * every row is rebound so the highlight moves. Only after that is the adapter's listener, if set,
 * told which Category was chosen.
 */
package app.home.adapter;

import android.view.View;

import com.solrivan.core.bean.Category;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final Category category;
    public final int position;
    public FilterClickListener(SubCategoryAdapter subCategoryAdapter, int i, Category category2) {
        this.adapter = subCategoryAdapter;
        this.position = i;
        this.category = category2;
    }

    @Override
    public final void onClick(View view) {
        SubCategoryAdapter subCategoryAdapter = this.adapter;
        int i = this.position;
        Category category2 = this.category;
        Intrinsics.checkNotNullParameter(subCategoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(category2, "$bean");
        // The position is the one captured when this listener was created, not looked up at tap
        // time.
        subCategoryAdapter.selectedPosition = i;
        subCategoryAdapter.notifyDataSetChanged();
        SubCategoryAdapter.SubCategoryListener subCategoryListener = subCategoryAdapter.listener;
        if (subCategoryListener != null) {
            subCategoryListener.onSubCategorySelected(category2);
        }
    }
}
