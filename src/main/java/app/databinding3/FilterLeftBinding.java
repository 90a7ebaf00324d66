/*
 * Binds a layout with a LinearLayout root that holds the list_item container, a flag image and a
 * text view, with no variables to bind. The id table drives mapBindings, and the private
 * constructor casts the collected slots. The dirty bit gives the data-binding framework a full
 * rebind cycle whose pass writes nothing to the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.transition.R;

public class FilterLeftBinding extends FilterLeftBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id takes a slot after the root's slot 0, so the three ids here fill slots 1 to 3
        // and mapBindings is asked for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item, 1);
        sViewsWithIds.put(com.solrivan.teacher.R.id.iv_flag, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.tv_filter_left, 3);
    }

    @NonNull
    public final android.widget.LinearLayout root;

    public long dirtyFlags = -1;

    public FilterLeftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterLeftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters run ivFlag, listItem, tvFilterLeft. So slot 2 (iv_flag) is passed first
        // and slot 1 (list_item) second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (LinearLayout) bindings[1]
            , (TextView) bindings[3]);
        // Slot 0 is the root, cast to LinearLayout; the cast fails at construction if the inflated
        // root is another type.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x1 is enough, because no other bit is read anywhere in this
                // binding.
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
        // Clearing under the lock ends the pending state, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
