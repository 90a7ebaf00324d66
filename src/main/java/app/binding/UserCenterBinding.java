/*
 * Maps the user-center layout into the fields of UserCenterBaseBinding. viewIdMap numbers fourteen
 * views from 1 to 14, and mapBindings fills a fifteen-slot array with the NestedScrollView root in
 * slot 0. The private constructor passes slots 1 to 14 to the base constructor in its own order
 * and keeps the root here. There are no includes and no tracked fields, so the single dirty flag
 * is set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class UserCenterBinding extends UserCenterBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Slot numbers follow the layout, not the base constructor's argument order. The private
        // constructor reorders them; for example, card_organization (7) is passed first.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_top, 1);
        viewIdMap.put(R.id.iv_user_header_bg, 2);
        viewIdMap.put(R.id.iv_user_header, 3);
        viewIdMap.put(R.id.tv_user_name, 4);
        viewIdMap.put(R.id.tv_user_account, 5);
        viewIdMap.put(R.id.tv_vip, 6);
        viewIdMap.put(R.id.card_organization, 7);
        viewIdMap.put(R.id.cl_user_work, 8);
        viewIdMap.put(R.id.cl_grade_manager, 9);
        viewIdMap.put(R.id.cl_teacher_address_book, 10);
        viewIdMap.put(R.id.cl_use_desc, 11);
        viewIdMap.put(R.id.cl_user_pwd, 12);
        viewIdMap.put(R.id.cl_feedback, 13);
        viewIdMap.put(R.id.cl_setting, 14);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indexes 0 to 14. The null means nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked fields, so onFieldChange has no cases. The fourteen casts use every slot from
        // 1 to 14 exactly once.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root NestedScrollView in slot 0 is kept in this class rather than in the base class.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag the root carried for mapBindings.
        this.scrollView.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidation sets 0x1 and requestRebind schedules
                // executeBindings.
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
        // No local field is registered, so no case can match and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this bind does; nothing else is bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
