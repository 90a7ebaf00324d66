/*
 * Binds a layout with a ConstraintLayout root, a flag image, a text view and an edit-action image,
 * with no variables. mapBindings collects the views named in the id table, and the private
 * constructor casts them into the base fields. The dirty bit lets the framework schedule and
 * finish rebinds whose pass only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class FilterRightBinding extends FilterRightBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root takes slot 0, and these three ids take slots 1 to 3; mapBindings is asked for 4
        // slots to fit them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flag, 1);
        sViewsWithIds.put(R.id.tv_filter_right, 2);
        sViewsWithIds.put(R.id.view_edit_action, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long dirtyFlags = -1;

    public FilterRightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot numbers line up with the base parameters: 1 is ivFlag, 2 is tvFilterRight
        // and 3 is viewEditAction. A view of the wrong type under one of these ids fails its cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (TextView) bindings[2]
            , (ImageView) bindings[3]);
        this.root = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag once mapping has consumed it, then setRootTag ties this
        // binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The reset happens under the same lock that hasPendingBindings reads, so a check never
        // sees a half-finished update.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
