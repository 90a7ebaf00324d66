/*
 * Binds a layout holding an image and two text views, with no variables. mapBindings fills an
 * array from the static id table and the private constructor casts each slot. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bit, and a rebind pass only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class CoverTitleBinding extends CoverTitleBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root keeps slot 0, and these ids fill slots 1 to 3, so mapBindings is asked for 4
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_author, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces the value
     * with 0x1.
     */
    public long dirtyFlags = -1;

    public CoverTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CoverTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: ivCover, then tvAuthor, then tvTitle. So
        // slot 3 (tv_author) goes second and slot 2 (tv_title) third; a view of another type under
        // one of these ids fails its cast here.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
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
        synchronized(this) {
            // Clearing the bit under the lock makes hasPendingBindings return false until
            // invalidateAll sets the bit again.
            dirtyFlags = 0;
        }
    }
}
