/*
 * Holds the views of a screen with a back-bar include, a pull-to-refresh container, three recycler
 * lists and an empty-state stub, filled once by a subclass from its mapped layout. The include is
 * stored twice, under commonTopBack and include, and both name one binding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseVideoListBinding
        extends ViewDataBinding {
    /**
     * Binding of the included top bar layout; CategoryChildBinding registers it as a contained
     * binding so that its rebinds run together with the parent's.
     */
    @NonNull
    public final CommonTopBackBaseBinding commonTopBack;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    @NonNull
    public final RecyclerView recyclerViewThird;

    @NonNull
    public final ViewStubProxy stubEmpty;

    /** The names the screens read these views under. */
    @NonNull
    public final CommonTopBackBaseBinding include;

    /**
     * localFieldCount is passed on to ViewDataBinding, which reserves that many slots for observed
     * fields.
     */
    public BaseVideoListBinding(Object bindingComponent, View root, int localFieldCount,
                                CommonTopBackBaseBinding commonTopBack,
                                SmartRefreshLayout refresh, RecyclerView recyclerView,
                                RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird,
                                ViewStubProxy stubEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.commonTopBack = commonTopBack;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.stubEmpty = stubEmpty;
        this.include = commonTopBack;
    }
}
