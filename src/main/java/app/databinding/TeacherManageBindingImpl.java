/*
 * Builds the binding for a card item. viewsWithIds maps nine IDs to slots 1 to 9, mapBindings
 * fills a 10-slot array from the root, and the private constructor casts each slot into
 * TeacherManageBinding's parameters, keeping the slot-0 MaterialCardView as the root. Nothing is
 * bound to variables or observed, so the one dirty flag only records a requested rebind and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivan.teacher.R;

public class TeacherManageBindingImpl extends TeacherManageBinding {


    /**
     * Slot 6, the line ID, is read from a different R class than the other eight entries, so a
     * change to that ID must be made there.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_grade, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.ll_edit_delete, 3);
        viewsWithIds.put(R.id.tv_invite_code, 4);
        viewsWithIds.put(R.id.iv_arrow, 5);
        viewsWithIds.put(com.hyphenate.easeui.R.id.line, 6);
        viewsWithIds.put(R.id.tv_student_num, 7);
        viewsWithIds.put(R.id.tv_teacher_num, 8);
        viewsWithIds.put(R.id.tv_course_num, 9);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    public TeacherManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the card root at 0 plus nine mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }
    private TeacherManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order. title takes slot 9 (tv_course_num), subtitle takes
        // slot 4 (tv_invite_code), and hint takes slot 2 (tv_name).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solrivan.core.widget.TextViewPlus) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.solrivan.core.widget.TextViewPlus) bindings[7]
            , (com.solrivan.core.widget.TextViewPlus) bindings[8]
            );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the card's plain tag; setRootTag then records this binding on the root.
        this.card.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout uses.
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
            // Clearing the flag is all that executing bindings does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
