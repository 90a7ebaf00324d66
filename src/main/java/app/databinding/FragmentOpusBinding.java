/*
 * Builds the opus list binding from a tree with an included top bar, a refresh container, a list
 * and an empty-state stub, and hands these to its superclass. It works through two inherited
 * fields: placeholder, treated as the included top-bar binding, and stubView, the stub proxy. Its
 * dirty flags follow the address-book binding: 0x1 for a top-bar change, 0x2 for a full
 * invalidate. Lifecycle, invalidate, pending and execute calls are all passed on to placeholder as
 * well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class FragmentOpusBinding extends RefreshListStubBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {R.layout.common_top_back});
        // Slot 3 maps rv_opus, the one id that differs from the address-book table; slot 1 is
        // filled by the include registered above.
        viewIds = new android.util.SparseIntArray();
            viewIds.put(com.solrivan.teacher.R.id.refresh, 2);
            viewIds.put(com.solrivan.teacher.R.id.rv_opus, 3);
            viewIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public FragmentOpusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private FragmentOpusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub proxy is created here around the ViewStub in slot 4, and a local field count of
        // 1 pairs with case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // placeholder is linked as a child binding and the stub proxy gets this binding as its
        // container, both before the first invalidateAll.
        setContainedBinding(this.placeholder);
        this.stubView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholder((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholder(app.ui.binding.CommonTopBackBaseBinding Placeholder, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing the bit keeps any 0x2 already set by invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(placeholder);
        // The stub's binding runs only after the stub has been inflated and getBinding is no
        // longer null.
        if (this.stubView.getBinding() != null) {
            executeBindingsOn(this.stubView.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
