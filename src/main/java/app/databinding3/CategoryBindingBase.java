/*
 * Holds the views of a category-style layout as final fields: the root constraint layout, three
 * RecyclerViews and a ViewStubProxy for the empty state. FolderBinding fills it by casting its
 * mapped slots.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    @NonNull
    public final androidx.databinding.ViewStubProxy emptyStub;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryTitleList;
    /**
     * The View root goes to ViewDataBinding, while the root field holds rootLayout, which
     * FolderBinding casts from slot 0.
     */
    public CategoryBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView categoryList
        , androidx.recyclerview.widget.RecyclerView childList
        , androidx.recyclerview.widget.RecyclerView categoryTitleList
        , androidx.databinding.ViewStubProxy emptyStub
         ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.categoryList = categoryList;
        this.childList = childList;
        this.categoryTitleList = categoryTitleList;
        this.emptyStub = emptyStub;
    }
}
