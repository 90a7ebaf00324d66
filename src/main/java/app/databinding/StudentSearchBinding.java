/*
 * Binds a ConstraintLayout-rooted layout of six mapped views, with no variables or observed
 * fields. The views are an inner ConstraintLayout, an EditText, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. The public constructor has mapBindings fill a seven-slot
 * array. The private one passes all seven slots, root included, to FragmentTeacherRecordBinding
 * and keeps no view field itself. mDirtyFlags is its only state of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.teacher.R;

public class StudentSearchBinding extends FragmentTeacherRecordBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.cl_student_search, 1);
        viewIndexMap.put(R.id.search_key_word, 2);
        viewIndexMap.put(R.id.btn_search, 3);
        viewIndexMap.put(R.id.smart_refresh_layout, 4);
        viewIndexMap.put(R.id.recycler_view, 5);
        viewIndexMap.put(R.id.tv_student_select, 6);
    }

    public StudentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }
    private StudentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes second, after slot 3. Slot 6, a TextView that is not in
        // StudentSearchListBinding's map, goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // There is no own root field, so the inherited contentLayout field is used to clear the
        // tag before setRootTag stores this binding on root.
        this.contentLayout.setTag(null);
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
        // Any variable id is accepted and then dropped.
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
