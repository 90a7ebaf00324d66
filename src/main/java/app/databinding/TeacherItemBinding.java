/*
 * Builds a teacher row binding from a header image, a user name, a description and a selection
 * checkbox. Its id table mixes two resource classes: iv_header and tv_desc come from the imported
 * R, while tv_user_name and cb_select come from the fully qualified R. mapBindings fills five
 * slots and the superclass stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class TeacherItemBinding extends AbstractTeacherItemBinding  {

    
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        
        viewIds = new android.util.SparseIntArray();
            viewIds.put(R.id.iv_header, 1);
            viewIds.put(com.solrivan.teacher.R.id.tv_user_name, 2);
            viewIds.put(R.id.tv_desc, 3);
            viewIds.put(com.solrivan.teacher.R.id.cb_select, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public TeacherItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private TeacherItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (cb_select) becomes selectBox, 1 (iv_header) becomes headerImage, 3 (tv_desc)
        // becomes descText and 2 (tv_user_name) becomes userNameText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the row stale, and requestRebind then schedules executeBindings,
                // which only clears it.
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
        // Returns true for every variable id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
