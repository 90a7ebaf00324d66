/*
 * Declares the view fields of the art list layout: the included top-back binding, a
 * pull-to-refresh container, two recycler views and a stub for an empty state. A subclass maps the
 * inflated views and passes them in, and the constructor stores them after the base class setup.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ArtListBaseBinding extends ViewDataBinding {
    @NonNull
    public final CommonTopBackBaseBinding includedTopBack;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvArtBook;
    @NonNull
    public final RecyclerView rvCategory;
    /**
     * Wraps a ViewStub, so the empty-state view exists only after the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy stubEmpty;

    public ArtListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonTopBackBaseBinding includedTopBack, SmartRefreshLayout refresh, RecyclerView rvArtBook,
        RecyclerView rvCategory, ViewStubProxy stubEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTopBack = includedTopBack;
        this.refresh = refresh;
        this.rvArtBook = rvArtBook;
        this.rvCategory = rvCategory;
        this.stubEmpty = stubEmpty;
    }
}
