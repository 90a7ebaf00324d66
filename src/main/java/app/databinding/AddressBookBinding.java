/*
 * Binds a layout whose root ConstraintLayout holds an included top-back bar, a SmartRefreshLayout,
 * a RecyclerView and a ViewStub. The static tables tell mapBindings which slot of a five-element
 * array each view fills, and the private constructor passes those slots to RefreshListBinding.
 * Changes are tracked in mDirtyFlags under this object's lock. A whole-object change in the
 * included bar sets bit 0, and invalidateAll sets bit 1. executeBindings clears every flag and
 * rebinds the included bar and, once the stub is inflated, the stub's binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import com.hyphenate.easeui.R;

public class AddressBookBinding extends RefreshListBinding {

    /**
     * Sized for the same five slots passed to mapBindings: slot 0, the root, includes
     * common_top_back, whose binding lands in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[] {"common_top_back"},
                new int[] {1},
                new int[] {R.layout.common_top_back});
        // Ids map to slots 2, 3 and 4, which the private constructor casts to the refresh layout,
        // the list and the ViewStub in that order, so the two must change together.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.solrivan.teacher.R.id.refresh, 2);
        viewIds.put(com.solrivan.teacher.R.id.rv_address_book, 3);
        viewIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
    }

    public AddressBookBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array using includes and
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private AddressBookBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included bar is local field 0, which
        // onFieldChange checks for.
        super(bindingComponent, root, 1
            , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then stores this binding on root.
        this.rootView.setTag(null);
        // Linking the included binding routes its change reports to onFieldChange. The stub proxy
        // learns its container so an inflated stub binding joins this one.
        setContainedBinding(this.placeholder);
        this.stubView.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with bit 1 only; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, so both rebind on the next pass.
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means own flags are nonzero or the included bar has work; the stub binding
            // is not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // batch finished
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholder((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholder(app.ui.binding.CommonTopBackBaseBinding Placeholder, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0 and returns true so a rebind is requested;
            // single-field changes of the bar are ignored here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change reported during the pass sets them
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(placeholder);
        // The stub has a binding only after the ViewStub has been inflated.
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholder.all
        flag 1 (0x2L): null
    flag mapping end*/
}
