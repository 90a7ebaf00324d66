/*
 * Keeps two parts of a category layout that has a top bar: the included top bar binding and the
 * proxy for the empty-state stub. The constructor stores both as final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class CategoryIncludeBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTopBackBaseBinding commonTopBar;
    @NonNull
    public final androidx.databinding.ViewStubProxy emptyStub;
    /**
     * Arguments follow the order in which CategoryBinding casts its slots; localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    public CategoryIncludeBindingBase(Object bindingComponent, View root, int localFieldCount
        , CommonTopBackBaseBinding commonTopBar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.recyclerview.widget.RecyclerView categoryList
        , androidx.recyclerview.widget.RecyclerView childList
        , androidx.recyclerview.widget.RecyclerView categoryTitleList
        , androidx.databinding.ViewStubProxy emptyStub
         ) {
        super(bindingComponent, root, localFieldCount);
        this.commonTopBar = commonTopBar;
        this.emptyStub = emptyStub;
    }
}
