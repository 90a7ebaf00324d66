/*
 * Binds a filter list screen with a back-bar include, a category title, a pull-to-refresh
 * container, one recycler list and an empty-state stub, handing them to BaseCategoryBinding. The
 * top bar is a contained binding: invalidation and the lifecycle owner pass to it, and its pending
 * state counts as this binding's. executeBindings runs the top bar's bindings and, once the stub
 * has been inflated, the empty view's. Any set bit in dirtyFlags marks work as pending; bit 1
 * comes from invalidateAll and bit 0 from a top-bar change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FilterListBinding
        extends BaseCategoryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags;

    static {
        // Six slots: the root at 0, the include's binding at 1, tv_title_category at 2, refresh at
        // 3, rv_filter at 4 and stub_empty at 5. The include layout comes from the easeui R class.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1}, new int[]{R.layout.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrivan.teacher.R.id.tv_title_category, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_filter, 4);
        sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 5);
    }

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CommonTopBackBaseBinding) bindings[1],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[4],
                new ViewStubProxy((ViewStub) bindings[5]),
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        setContainedBinding(commonTopBack);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Gives the stub proxy this binding so the empty view, when inflated, is bound with this
        // binding's component.
        stubEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(commonTopBack);
        // Runs the empty view's bindings only once the stub has been inflated; before that
        // getBinding returns null.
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
        if (commonTopBack.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCommonTopBack((CommonTopBackBaseBinding) object,
                        fieldId);
                default:
                    return false;
        }
    }

    private boolean onChangeCommonTopBack(CommonTopBackBaseBinding binding,
                                          int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: the flags are 2 after invalidateAll, and this bit makes them 3;
                    // hasPendingBindings then returns true until executeBindings sets them to 0.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

}
