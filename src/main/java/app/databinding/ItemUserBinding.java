/*
 * Binds a user list item without variables. The constructor has mapBindings fill five slots, hands
 * two image views and two text views to AbstractIconItemBinding and keeps the root layout.
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ItemUserBinding extends AbstractIconItemBinding {

    /**
     * Created at its declaration, before the static block runs, so the puts below find a non-null
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The ids come from two R classes: tv_user_name from the teacher module's R and the rest
        // from the easeui R.
        sViewIds.put(R.id.iv_header, 1);
        sViewIds.put(com.solrivan.teacher.R.id.tv_user_name, 2);
        sViewIds.put(R.id.tv_desc, 3);
        sViewIds.put(R.id.iv_check, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the item counts as pending until the first pass.
     */
    public long dirtyFlags = -1;

    public ItemUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in slot 0 and four ids in slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ItemUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Positional order: bindings[4] is iv_check, [1] is iv_header, [3] is tv_desc and [2] is
        // tv_user_name.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a pass that only clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }
}
