/*
 * Binds a folder layout that has a refresh layout, three RecyclerViews and an empty-state
 * ViewStub, and no included layouts. mapBindings fills six slots, and the constructor hands them
 * to CategoryBindingBase with the stub wrapped in a ViewStubProxy. executeBindings runs the stub's
 * binding once that binding exists. The only state is one dirty bit.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrivan.teacher.R;

public class FolderBinding extends CategoryBindingBase {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // These ids map to slots 1–5; slot 0 is the root layout.
        sViewsWithIds.put(R.id.rv_category, 1);
        sViewsWithIds.put(R.id.rv_folder, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_folder_file, 4);
        sViewsWithIds.put(R.id.stub_empty, 5);
    }

    public FolderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Slot 0 becomes the root field, and the other slots go in the base's parameter order; the
        // 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
        );
        // root here is the base-class field set from slot 0, so this line relies on super having
        // stored it.
        this.root.setTag(null);
        this.emptyStub.setContainingBinding(this);
        // Here root names the View parameter, which hides the inherited field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing runs until the stub is inflated and getBinding() returns non-null.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
