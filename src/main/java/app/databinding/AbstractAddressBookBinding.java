/*
 * Holds the views of an address-book screen: a top bar that is itself a binding, a pull-to-refresh
 * container, a list, and a proxy for a stub shown when the list is empty. Subclasses fill it from
 * a mapped view tree, and the constructor only stores what it is given.
 */
package app.databinding;

import androidx.annotation.NonNull;

public abstract class AbstractAddressBookBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final app.ui.binding.CommonTopBackBaseBinding topBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.databinding.ViewStubProxy emptyStub;
    /** The names the screens read these views under. */
    @NonNull
    public final app.ui.binding.CommonTopBackBaseBinding include;

    public AbstractAddressBookBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, app.ui.binding.CommonTopBackBaseBinding topBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.databinding.ViewStubProxy emptyStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
        // include refers to the same top-bar binding object as topBar, so both names reach one
        // instance.
        this.include = topBar;
    }
}
