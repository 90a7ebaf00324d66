/*
 * Binds the home screen layout, which has no includes or variables: the public constructor maps 13
 * views, and the private one passes them to BaseHomeBinding. executeBindings only clears the dirty
 * flag and, once the empty-state stub has been inflated, runs that stub's bindings.
 * hasPendingBindings reports only this binding's own flag, which invalidateAll sets to 1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.teacher.R;

public class HomeBinding
        extends BaseHomeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags;

    static {
        // Maps each layout id to its slot, 1 to 12; slot 0 is the root view, so the array has 13
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_org_name, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.home_banner, 4);
        sViewsWithIds.put(R.id.rv_menu, 5);
        sViewsWithIds.put(R.id.ll_latest_data, 6);
        sViewsWithIds.put(R.id.rv_latest_data, 7);
        sViewsWithIds.put(R.id.ll_latest_video, 8);
        sViewsWithIds.put(R.id.rv_latest_video, 9);
        sViewsWithIds.put(R.id.ll_latest_news, 10);
        sViewsWithIds.put(R.id.rv_latest_news, 11);
        sViewsWithIds.put(R.id.stub_empty, 12);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order rather than slot order: for example, the
        // banner comes from slot 4, the logo from 1 and the org name from 2. The three
        // LinearLayouts from slots 6, 10 and 8 go to the data, news and video layout parameters.
        super(bindingComponent, root, 0,
                (BGABanner) bindings[4],
                (ImageView) bindings[1],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[8],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[5],
                new ViewStubProxy((ViewStub) bindings[12]),
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Gives the stub proxy this binding so the empty view, when inflated, gets its own
        // binding.
        stubEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // With no observed fields here, the stub's binding is the only work this method can run.
        if (stubEmpty.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubEmpty.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * localFieldCount is 0, so nothing is observed, and every call falls to the default and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
