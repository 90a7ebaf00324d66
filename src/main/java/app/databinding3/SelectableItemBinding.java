/*
 * Binds a selectable item layout that declares no variables: mapBindings returns four slots, root
 * at 0 and iv_cover, iv_select and tv_index at 1 to 3, and the private constructor passes them to
 * SelectableItemBaseBinding with the root third, then clears the root's tag, attaches the binding
 * and invalidates. Afterwards the only state is dirtyFlags, which invalidateAll sets to 1,
 * hasPendingBindings tests and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class SelectableItemBinding extends SelectableItemBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.iv_cover, 1);
        viewIds.put(R.id.iv_select, 2);
        viewIds.put(R.id.tv_index, 3);
    }

    public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three viewIds entries, matching the casts below that read
        // indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageFilterView)bindings[1], (AppCompatImageView)bindings[2],
                (LinearLayout)bindings[0],
                (TextView) bindings[3]);
        // rootLayout is the base class field filled from slot 0, so it can only be used once the
        // super call has returned.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
