/*
 * Holds a tab screen's views as final fields: the included top bar binding, a refresh layout, a
 * RecyclerView and a TabLayout. Each is set once by the constructor from arguments that a subclass
 * casts from its mapped slots.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CommonTopBackBaseBinding;

public abstract class TabRefreshBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonTopBackBaseBinding commonTopBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * localFieldCount sizes ViewDataBinding's table of observed fields; the four views are stored
     * as given.
     */
    public TabRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , CommonTopBackBaseBinding commonTopBar
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.tabs.TabLayout tabLayout
         ) {
        super(bindingComponent, root, localFieldCount);
        this.commonTopBar = commonTopBar;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.tabLayout = tabLayout;
    }
}
