/*
 * Builds the create-class form binding from an inflated view tree. The static viewIds table gives
 * each view id a slot. The public constructor has mapBindings fill a 26-slot array, and the
 * private one casts the slots into the superclass's views. mDirtyFlags tracks rebinds:
 * invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports any set bit, and
 * executeBindings clears the flags without touching a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreateClassBinding extends AbstractCreateClassBinding  {

    
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        
        // Slots run from 1 to 25, and slot 0 holds the root, so the array passed to mapBindings
        // needs 26 entries; adding a view means adding a slot here and raising that size.
        viewIds = new android.util.SparseIntArray();
            viewIds.put(com.solrivan.teacher.R.id.constraintLayout1, 1);
            viewIds.put(com.solrivan.teacher.R.id.living_teacher_name_label, 2);
            viewIds.put(com.solrivan.teacher.R.id.textView9, 3);
            viewIds.put(com.solrivan.teacher.R.id.tv_teacher_name, 4);
            viewIds.put(com.solrivan.teacher.R.id.view7, 5);
            viewIds.put(com.solrivan.teacher.R.id.constraintLayout2, 6);
            viewIds.put(com.solrivan.teacher.R.id.date_label, 7);
            viewIds.put(com.solrivan.teacher.R.id.labeled1, 8);
            viewIds.put(com.solrivan.teacher.R.id.class_year, 9);
            viewIds.put(com.solrivan.teacher.R.id.year_check_label, 10);
            viewIds.put(com.solrivan.teacher.R.id.view_line, 11);
            viewIds.put(com.solrivan.teacher.R.id.constraintLayout3, 12);
            viewIds.put(com.solrivan.teacher.R.id.class_label, 13);
            viewIds.put(com.solrivan.teacher.R.id.labeled2, 14);
            viewIds.put(com.solrivan.teacher.R.id.class_name, 15);
            viewIds.put(com.solrivan.teacher.R.id.class_name_check_label, 16);
            viewIds.put(com.solrivan.teacher.R.id.line2, 17);
            viewIds.put(com.solrivan.teacher.R.id.constraintLayout4, 18);
            viewIds.put(com.solrivan.teacher.R.id.living_date_label, 19);
            viewIds.put(com.solrivan.teacher.R.id.textView5, 20);
            viewIds.put(com.solrivan.teacher.R.id.class_state, 21);
            viewIds.put(com.solrivan.teacher.R.id.living_date_check_label, 22);
            viewIds.put(com.solrivan.teacher.R.id.view9, 23);
            viewIds.put(com.solrivan.teacher.R.id.create_class_submit, 24);
            viewIds.put(com.solrivan.teacher.R.id.view6, 25);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public CreateClassBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view whose id is in viewIds into its slot; null
        // means the layout declares no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIds));
    }
    private CreateClassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position and no local field is observed. For example, slot 15
        // (class_name) becomes classNameInput, slot 21 (class_state) becomes dateLabelText and
        // slot 4 (tv_teacher_name) becomes stateText, so field names and view ids differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            );
        // Slot 0 is the root. Its mapping tag is cleared, then setRootTag stores this binding on
        // the root so the binding can be found from the view.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs right after super() returns, so this call
        // replaces it with the single invalidate bit before construction ends.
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

    /**
     * Nothing is stored; the result is true for every id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }

    /**
     * Clearing the flags is all that happens here: no view is written, so a rebind leaves the form
     * as the user left it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
