/*
 * Concrete binding for the fragment host layout. The static block tells mapBindings where the
 * shared top bar include and the fragment container sit; the public constructor maps the inflated
 * root into an array, and the private one hands its slots to the base class. The binding has no
 * variables of its own. Its dirty flags only track invalidation and changes reported for the
 * included bar, rebinding just forwards to the bar's binding, and lifecycle owner and invalidation
 * are pushed down to the bar.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class FragmentContainerBinding extends BaseFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Three slots: 0 is the root, 1 the included bar binding, 2 the fragment container.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include named common_top_back inside the root view (slot 0) is bound into slot 1
        // using that layout resource.
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.fl_fragment, 2);
    }

    public FragmentContainerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private FragmentContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single id 0 that
        // onFieldChange accepts.
        super(dataBindingComponent, view, 1, (FragmentContainerView) bindings[2], (CommonTopBackBaseBinding) bindings[1]);
        this.dirtyFlags = -1L;
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag was only needed for mapping; setRootTag then records this binding on the
        // view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The -1 set above is replaced by 2 here, the bar is invalidated and a rebind is
        // requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.commonTopBack);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CommonTopBackBaseBinding commonTopBackBaseBinding = (CommonTopBackBaseBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
