/*
 * Binds a five-view layout. Index 0 is the root ConstraintLayout and index 1 is an included
 * common_top_back bar. Indexes 2 to 4 are views found by id and handed to DialogInputBaseBinding.
 * The layout declares no variables, so binding only clears dirty flags and runs the top bar's own
 * bindings. The flags are guarded by synchronizing on this instance, and invalidating or checking
 * for pending work also reaches into the contained top bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.CommonTopBackBaseBinding;

import com.solrivan.teacher.R;

public class PhoneBindBinding extends DialogInputBaseBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // The size 5 matches the array mapBindings fills: slot 0 is the root, slot 1 is the
        // include placed under it, and slots 2 to 4 are the id lookups below.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {R.layout.common_top_back});
        sViewIds = new SparseIntArray();
        // These indexes must agree with the casts in the private constructor, or inflation fails
        // with a ClassCastException.
        sViewIds.put(R.id.bt_submit, 2);
        sViewIds.put(R.id.cb_show_phone, 3);
        sViewIds.put(R.id.et_phone, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll in the
     * constructor sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PhoneBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private PhoneBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (CommonTopBackBaseBinding) bindings[1]);
        // Makes this binding the top bar's container, so rebind requests raised by the bar go
        // through this binding.
        setContainedBinding(this.topBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is invalid, and bit 0x1 is set only by onFieldChange.
            mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return topBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, any id is accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 counts; returning true tells the framework the change was
        // handled and marks bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the top bar runs because this layout has no expressions
            // of its own to evaluate.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(topBar);
    }
}
