/*
 * Holds the views of a list screen with a back-bar include, a pull-to-refresh container, a
 * recycler list, a lazily inflated empty-state stub and a title, for subclasses that map them from
 * a layout. The included top bar is kept under two field names that point at the same binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseCategoryBinding
        extends ViewDataBinding {
    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * ViewStubProxy wraps a ViewStub, so the empty view's binding exists only after the stub has
     * been inflated.
     */
    @NonNull
    public final ViewStubProxy stubEmpty;

    @NonNull
    public final TextView titleView;

    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    public BaseCategoryBinding(Object bindingComponent, View root, int localFieldCount,
                               CommonTopBackBaseBinding commonTopBack, SmartRefreshLayout refresh,
                               RecyclerView recyclerView, ViewStubProxy stubEmpty,
                               TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.commonTopBack = commonTopBack;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
        this.stubEmpty = stubEmpty;
        this.titleView = titleView;
        // Same object as commonTopBack, so work done through either name affects one binding.
        this.include = commonTopBack;
    }
}
