/*
 * Builds a grade row binding for three text views: grade name, status and teacher name.
 * mapBindings fills four slots, the texts go to the superclass, and one dirty bit tracks rebinds,
 * which clear the flag without writing any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGradeBinding extends TitleRowBinding  {

    
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        
        viewIds = new android.util.SparseIntArray();
            viewIds.put(com.solrivan.teacher.R.id.tv_grade_name, 1);
            viewIds.put(com.solrivan.teacher.R.id.tv_teacher_name, 2);
            viewIds.put(com.solrivan.teacher.R.id.tv_status, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemGradeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ItemGradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2, so the superclass gets tv_grade_name, then
        // tv_status, then tv_teacher_name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's mapping tag is cleared and setRootTag then stores this binding on it, so the
        // row's binding can be found from its view.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Nothing is observed, so no field change ever dirties this row.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
