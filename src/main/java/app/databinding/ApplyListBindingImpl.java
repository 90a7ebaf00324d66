/*
 * Builds the concrete binding for the list layout. A static table maps view IDs to slots in an
 * array, mapBindings fills that array from the inflated root, and the private constructor hands
 * the slots to ApplyListBinding in its parameter order. The layout binds no variables, so the
 * dirty-flag methods only track whether a rebind was requested. executeBindings clears the flag
 * and forwards to the stub's binding when one exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ApplyListBindingImpl extends ApplyListBinding {


    /**
     * Values are indices into the 14-entry array that mapBindings returns, and slot 0 holds the
     * root. Each slot must match the type it is cast to in the private constructor; for example,
     * tab_status maps to 6, and bindings[6] is cast to TabLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include, 1);
        viewsWithIds.put(R.id.common_back, 2);
        viewsWithIds.put(R.id.common_title, 3);
        viewsWithIds.put(com.solrivan.teacher.R.id.ll_cb_apply, 4);
        viewsWithIds.put(com.solrivan.teacher.R.id.iv_apply, 5);
        viewsWithIds.put(com.solrivan.teacher.R.id.tab_status, 6);
        viewsWithIds.put(com.solrivan.teacher.R.id.refresh_layout, 7);
        viewsWithIds.put(com.solrivan.teacher.R.id.nsv_list, 8);
        viewsWithIds.put(com.solrivan.teacher.R.id.ll_teacher, 9);
        viewsWithIds.put(com.solrivan.teacher.R.id.rv_teacher, 10);
        viewsWithIds.put(com.solrivan.teacher.R.id.ll_student, 11);
        viewsWithIds.put(com.solrivan.teacher.R.id.rv_student, 12);
        viewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ApplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot in viewsWithIds (13), so every mapped index fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }
    private ApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root, so the
        // view can later be mapped back to it.
        this.root.setTag(null);
        // Lets the stub proxy bind whatever it inflates as a child of this binding; this must come
        // after super has stored emptyStub.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so executeBindings runs at least
        // once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has; any nonzero value makes
                // hasPendingBindings return true.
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
        // With a local field count of 0, nothing is observed, so no id reaches a case and every
        // call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so an invalidation that arrives
            // while binding runs sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // the stub's binding only exists once it has been inflated
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
