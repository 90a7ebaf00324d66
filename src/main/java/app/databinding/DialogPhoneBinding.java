/*
 * Binds a layout with a LinearLayout root and four text views, with no variables or observed
 * fields. The public constructor lets mapBindings fill a five-slot view array. The private
 * constructor passes slots 1 to 4 to ItemMenuBinding and keeps slot 0 as the root. mDirtyFlags is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings tests
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class DialogPhoneBinding extends ItemMenuBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so these four ids take slots 1 to 4 and mapBindings is
        // asked for 5 slots.
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(R.id.tv_dial_phone, 2);
        viewIndexMap.put(R.id.tv_set_teacher, 3);
        viewIndexMap.put(com.hyphenate.easeui.R.id.tv_delete, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }
    private DialogPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the slots in the order 4, 2, 3, 1. A view of another type in any
        // slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
