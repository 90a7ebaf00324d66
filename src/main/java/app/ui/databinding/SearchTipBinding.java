/*
 * Concrete binding for the tip-editing layout. The static block puts the included top bar in slot
 * 1 and the tip EditText in slot 2; the constructors map the root into a three-slot array and pass
 * the views to the base class. With no variables of its own, the binding keeps dirtyFlags only for
 * invalidation and bar changes, and executing bindings clears them and runs the bar's bindings.
 * Lifecycle owner and invalidation reach the bar through the overrides below.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class SearchTipBinding extends BaseSearchTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Three slots: 0 the root, 1 the included bar, 2 the tip input.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.et_tip, 2);
    }

    public SearchTipBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private SearchTipBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The edit text (slot 2) is passed before the bar (slot 1), matching the base constructor,
        // not slot order.
        super(dataBindingComponent, view, 1, (EditText) bindings[2], (CommonTopBackBaseBinding) bindings[1]);
        this.dirtyFlags = -1L;
        // Makes the bar a contained binding, so its rebind requests are handled by this one.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The constructor's -1 becomes 2 here and a first rebind is requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nothing of its own is bound; the only work is running the bar's pending bindings.
        ViewDataBinding.executeBindingsOn(this.commonTopBack);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the bar is pending, even with this binding's flags at 0.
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
        // The bar is invalidated first, so both bindings are pending when the rebind runs.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CommonTopBackBaseBinding commonTopBackBaseBinding = (CommonTopBackBaseBinding) obj;
        // Field id 0 on local field 0 sets bit 1: flags 2 become 3 and 0 become 1; any other field
        // id returns false.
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
        // Every id is reported as handled, and the value is ignored.
        return true;
    }
}
