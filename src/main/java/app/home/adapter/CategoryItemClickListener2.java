/*
 * Handles a click on a category row. It stores the clicked position in the adapter's
 * selectedPosition and rebinds every row. It then passes the captured Category to the adapter's
 * listener, or does nothing more if none is set.
 */
package app.home.adapter;

import android.view.View;

import com.solrivan.core.bean.Category;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CategoryItemClickListener2 implements View.OnClickListener {
    public final CategoryFilterAdapter adapter;
    public final Ref.ObjectRef<Category> bean;
    public final int position;

    public CategoryItemClickListener2(CategoryFilterAdapter categoryFilterAdapter, int i, Ref.ObjectRef<Category> objectRef) {
        this.adapter = categoryFilterAdapter;
        this.position = i;
        this.bean = objectRef;
    }

    @Override
    public final void onClick(View view) {
        CategoryFilterAdapter categoryFilterAdapter = this.adapter;
        int i = this.position;
        Ref.ObjectRef objectRef = this.bean;
        Intrinsics.checkNotNullParameter(categoryFilterAdapter, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$bean");
        // The position is stored before the refresh so that the rebinding reads the new selection.
        categoryFilterAdapter.selectedPosition = i;
        // A full refresh is used because the old row, the new row and the neighbours of both all
        // change background.
        categoryFilterAdapter.notifyDataSetChanged();
        CategoryFilterAdapter.OnCategoryClickListener onCategoryClickListener = categoryFilterAdapter.listener;
        if (onCategoryClickListener != null) {
            Category category = (Category)objectRef.element;
            onCategoryClickListener.onCategorySelected(category);
        }
    }
}
