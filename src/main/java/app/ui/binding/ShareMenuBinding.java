/*
 * Concrete share-menu binding with no variables. It finds the root and three text options by id,
 * passes them to the base constructor, and keeps one dirty bit that invalidateAll sets and
 * executeBindings clears. The id table and the private constructor share the index layout, so they
 * change together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ShareMenuBinding extends ShareMenuBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Share, editor and delete take indices 1, 2 and 3, which is the reverse of the base
        // parameter order.
        sViewsWithIds.put(R.id.tv_share, 1);
        sViewsWithIds.put(R.id.tv_editor, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
    }

    public ShareMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at index 0 and the three options. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private ShareMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 (tv_delete) goes to tvDelete, index 2 to tvEditor and index 1 to tvShare.
        super(bindingComponent, root, 0, (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        // Starts fully dirty; invalidateAll at the end of the constructor narrows the flag to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag attaches this binding to the root view so
        // that findBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the single bit set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there is nothing to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
