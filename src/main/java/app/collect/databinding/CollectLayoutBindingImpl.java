/*
 * Builds the collect screen binding from an inflated tree. mapBindings fills an eight-slot array
 * using the id table, each slot goes to the matching parent field, and the stub slot is wrapped in
 * a ViewStubProxy tied back to this binding. There are no variables, so executeBindings only
 * clears the dirty flag and forwards to the stub's binding once the stub has been inflated.
 */
package app.collect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class CollectLayoutBindingImpl extends CollectLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and the ids fill slots 1 to 7, which is why mapBindings is
        // asked for 8 slots; slot 1 is passed as the title text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_collect_title, 1);
        sViewsWithIds.put(R.id.tab_collect, 2);
        sViewsWithIds.put(R.id.iv_tab_right, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_collect, 5);
        sViewsWithIds.put(R.id.rv_collect_other, 6);
        sViewsWithIds.put(R.id.stub_empty, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CollectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CollectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the proxy to this binding lets the inflated stub's own binding be driven from
        // this one, as executeBindings does below.
        this.stubEmpty.setContainingBinding(this);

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
        // batch finished
        if (stubEmpty.getBinding() != null) {
            executeBindingsOn(stubEmpty.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
