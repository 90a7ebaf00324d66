/*
 * Binds a card layout with two text views and no variables. mapBindings collects the views named
 * in the id table, and the private constructor casts them. A single dirty bit drives the
 * framework's rebind cycle, and each pass only resets that bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.solrivan.teacher.R;

public class NumberTitleBinding extends NumberTitleBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With the root in slot 0, these two ids take slots 1 and 2, so mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView root;

    public long dirtyFlags = -1;

    public NumberTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NumberTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_number comes from slot 1 and tv_title from slot 2, matching the base parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1], (TextView) bindings[2]);
        // The root is a MaterialCardView; casting slot 0 fails at construction if the layout's
        // root is another type.
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll runs from the constructor too, so a new binding is pending until
                // its first pass clears this bit.
                dirtyFlags = 0x1L;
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
            dirtyFlags = 0;
        }
    }
}
