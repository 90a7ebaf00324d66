/*
 * Binds a ConstraintLayout-rooted layout onto AbstractStudentListBinding. mapBindings fills a
 * six-slot array, and slots 1 to 5 go to the superclass, which keeps the EditText and
 * SmartRefreshLayout under two names each. Slot 0 stays here as mboundView0. There are no
 * variables or observed fields, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.teacher.R;

public class StudentSearchListBinding extends AbstractStudentListBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        // These five ids match the first five in StudentSearchBinding's map, with the same slots.
        // This map stops at five, so 6 slots are requested rather than 7.
        viewIndexMap.put(R.id.cl_student_search, 1);
        viewIndexMap.put(R.id.search_key_word, 2);
        viewIndexMap.put(R.id.btn_search, 3);
        viewIndexMap.put(R.id.smart_refresh_layout, 4);
        viewIndexMap.put(R.id.recycler_view, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public StudentSearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private StudentSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the inner ConstraintLayout, is passed as clStudentSearch. Slot 2 becomes
        // searchKeyWord and searchInput, and slot 4 becomes smartRefreshLayout and refreshLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to run executeBindings later, and hasPendingBindings
        // returns true until that run clears the flag.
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
