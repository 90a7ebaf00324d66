/*
 * Concrete text-sheet binding with no variables. It finds the root and four text views by id,
 * passes them to the base constructor, and keeps one dirty bit for rebind scheduling. The title id
 * comes from the app's own R class, while the other three ids come from the library's R class, so
 * each must exist in that class's layout resources.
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

import com.solrivan.teacher.R;

public class TextSheetBinding extends TextSheetBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Title, first option, second option and cancel take indices 1 to 4. Index 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_one, 2);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_two, 3);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_cancel, 4);
    }

    public TextSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root and four views. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private TextSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4, 2, 1 and 3 fill the base parameters cancel, one, title and two in that order.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3]);
        // Starts fully dirty; invalidateAll at the end of the constructor narrows the flag to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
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
            // Only resets the flag; there are no expressions to run.
            mDirtyFlags = 0;
        }
    }
}
