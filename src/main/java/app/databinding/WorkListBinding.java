/*
 * Binding for the work list screen. mapBindings fills five slots: the root, the included
 * common_top_back binding at slot 1, and the refresh layout, list and empty stub at slots 2 to 4.
 * The included bar is observed as local field 0, and the stub proxy is tied to this binding.
 * Invalidation, pending checks, rebinding and the lifecycle owner are passed on to the included
 * bar. Rebinding also reaches the stub's binding once the stub has inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.CommonTopBackBaseBinding;

public class WorkListBinding extends WorkListBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    public long pendingFlags;
    @NonNull
    public final ConstraintLayout rootLayout;


    static {
        // Five slots: the include's parent at 0 with its binding at 1, which leaves slots 2 to 4
        // for the views with ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{R.layout.common_top_back});
        viewIds = new SparseIntArray();
        viewIds.put(com.solrivan.teacher.R.id.refresh, 2);
        viewIds.put(com.solrivan.teacher.R.id.rv_work, 3);
        viewIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
    }


    public WorkListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIds));
    }

    // Receives the views found by mapBindings.
    private WorkListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CommonTopBackBaseBinding) bindings[1],
                (SmartRefreshLayout) bindings[2],
                (RecyclerView) bindings[3],
                new ViewStubProxy((ViewStub) bindings[4]));
        pendingFlags = -1L;
        // Registers the included bar as a contained binding, so its changes come back through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.topBack);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Ties the stub proxy to this binding, and the empty layout uses that binding's component
        // when it inflates.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }

        // The included bar runs its pending bindings on every rebind, while the stub's binding
        // runs only once the stub has inflated.
        ViewDataBinding.executeBindingsOn(this.topBack);
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and onChangeIncludedTopBack adds bit 0x1. An include
            // change after this call gives 3 until executeBindings clears it.
            pendingFlags = 2L;
        }
        topBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, so false means that both levels are clean.
        if (topBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTopBack((CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other id is
     * ignored and returns false.
     */
    private boolean onChangeIncludedTopBack(CommonTopBackBaseBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included bar follows the same lifecycle as this binding.
        this.topBack.setLifecycleOwner(lifecycleOwner);
    }

}
