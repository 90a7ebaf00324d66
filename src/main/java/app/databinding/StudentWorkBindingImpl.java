/*
 * Builds the binding for a layout of two images and four text views. viewsWithIds maps six IDs to
 * slots 1 to 6, mapBindings fills a 7-slot array from the root, and the private constructor casts
 * the slots into StudentWorkBinding's parameters. No variables or observed fields exist, so the
 * single dirty flag only marks that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class StudentWorkBindingImpl extends StudentWorkBinding {


    /**
     * Parameter order differs from slot order: iv_student_work sits in slot 6 yet is the second
     * argument, right after iv_header from slot 1.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_header, 1);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_user_name, 2);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_date, 3);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_status, 4);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_student_desc, 5);
        viewsWithIds.put(com.solrivan.teacher.R.id.iv_student_work, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public StudentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private StudentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; any nonzero value makes hasPendingBindings true.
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
        // No local fields are observed, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this binding does when executed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
