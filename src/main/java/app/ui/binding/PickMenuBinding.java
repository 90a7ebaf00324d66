/*
 * Concrete pick-menu binding with no variables. It finds the root and three option rows by id,
 * passes them to the base constructor in that constructor's parameter order, and keeps one dirty
 * bit that controls rebind scheduling.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class PickMenuBinding extends PickMenuBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Photo, video and file take indices 1, 2 and 3. The private constructor reorders them to
        // the base order of file, photo, video by passing indices 3, 1, 2.
        sViewsWithIds.put(R.id.ll_pick_photo, 1);
        sViewsWithIds.put(R.id.ll_pick_video, 2);
        sViewsWithIds.put(R.id.ll_pick_file, 3);
    }

    public PickMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at index 0 and the three rows. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private PickMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[3],
                (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
        // Starts fully dirty; invalidateAll at the end of the constructor narrows the flag to 0x1.
        this.mDirtyFlags = -1L;
        // Unlike the sibling bindings, the root here is the base's rootLayout, with no separate
        // mboundView0 field. Its tag is cleared before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
