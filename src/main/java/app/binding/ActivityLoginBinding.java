/*
 * Maps the login layout's views into the base class fields. viewIdMap numbers seven views from 1
 * to 7, mapBindings fills an eight-slot array with the root in slot 0, and the private constructor
 * casts the slots in the base constructor's order. There are no includes and no tracked fields, so
 * the dirty flag has a single bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class ActivityLoginBinding extends ActivityLoginBaseBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Each number is an index into the mapBindings array. For example, et_pwd is 3 and becomes
        // passwordInput.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_login_title, 1);
        viewIdMap.put(R.id.et_account, 2);
        viewIdMap.put(R.id.et_pwd, 3);
        viewIdMap.put(R.id.iv_eye, 4);
        viewIdMap.put(R.id.bt_login, 5);
        viewIdMap.put(R.id.cb_rule, 6);
        viewIdMap.put(R.id.tv_login_rule, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7. The null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so it is set to 0x1 and requestRebind schedules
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
        // No local fields are registered, so no case can match and every call returns false.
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
