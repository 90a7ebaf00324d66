/*
 * Binds a layout holding a cover image, a title, a visit container and a visit-count text, with no
 * variables. mapBindings collects them by the id table, the private constructor casts each slot,
 * and only the root is kept as a field here. A single dirty bit lets the framework schedule and
 * finish rebinds whose pass writes nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class VisitItemBinding extends VisitItemBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and these four ids take slots 1 to 4, so mapBindings is asked for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_visit, 3);
        sViewsWithIds.put(R.id.tv_visit_num, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long dirtyFlags = -1;

    public VisitItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is ivCover, llVisit, tvTitle, tvVisitNum, so the slots go 1, 3, 2, 4. Each
        // cast still checks the view type and fails at construction on a mismatch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (LinearLayout) bindings[3]
            , (TextView) bindings[2], (TextView) bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapping used to find the root, then setRootTag ties this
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
        synchronized(this) {
            // Resetting the bit ends the pending state until invalidateAll is called again.
            dirtyFlags = 0;
        }
    }
}
