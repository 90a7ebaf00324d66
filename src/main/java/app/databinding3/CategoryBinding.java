/*
 * Binds the category layout: an included top bar, a refresh layout, three RecyclerViews and a
 * ViewStub for an empty state. mapBindings fills seven slots from the static tables. The private
 * constructor hands these to CategoryIncludeBindingBase, with the stub wrapped in a ViewStubProxy.
 * The remaining methods keep a synchronized dirty-flag word, forward invalidation and lifecycle to
 * the top bar, and run the stub's binding once the stub has been inflated.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class CategoryBinding extends CategoryIncludeBindingBase {
    /**
     * Seven slots: the root at 0, the included top bar at 1, and the id-keyed views at 2–6, with
     * the stub at 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sIncludes.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{R.layout.common_top_back});
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category_title, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 4);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category_child, 5);
        sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // The stub slot is wrapped in a ViewStubProxy because the stub's own binding exists only
        // after it inflates. The 1 is the single observed field, the top bar.
        super(bindingComponent, root, 1
                , (CommonTopBackBaseBinding) bindings[1]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
        );
        setContainedBinding(this.commonTopBar);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Lets the binding created when the stub inflates use this one as its parent.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones start of mDirtyFlags with 0x2 and schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        commonTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here.
        if (commonTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTopBar);
        // Before the stub inflates, getBinding() returns null and there is nothing to run.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top bar; any other id returns false.
            case 0 :
                return onChangeCommonTopBar((CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopBar(CommonTopBackBaseBinding CommonTopBar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                    // Sets 0x1, so for example flags 0x2 become 0x3; returning true tells the base
                    // class to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
