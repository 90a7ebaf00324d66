/*
 * Keeps the refresh layout, the search list, the SearchView, the empty-state stub proxy and the
 * cancel text view as final public fields. ViewDataBinding receives the component, root and
 * observed-field count first.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchBindingBase extends ViewDataBinding {
    /** The names the screens read these views under. */
    @NonNull
    public final TextView btnClose;

    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    , SmartRefreshLayout refresh, RecyclerView rvSearch, SearchView searchView
    , ViewStubProxy stubEmpty, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvSearch = rvSearch;
        this.searchView = searchView;
        this.stubEmpty = stubEmpty;
        this.tvCancel = tvCancel;
        // btnClose is the same TextView as tvCancel; it must be assigned after tvCancel is known,
        // since both are final and set only here.
        this.btnClose = tvCancel;
    }

@NonNull
        public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
@NonNull
        public final androidx.recyclerview.widget.RecyclerView rvSearch;
@NonNull
        public final androidx.appcompat.widget.SearchView searchView;
        @NonNull
        public final ViewStubProxy stubEmpty;
@NonNull
        public final android.widget.TextView tvCancel;
}
