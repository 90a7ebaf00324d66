/*
 * Binds a category screen with a back-bar include, a pull-to-refresh container, three recycler
 * lists and an empty-state stub, handing them to BaseVideoListBinding. The bindings of the top
 * bar, and of the empty stub once it is inflated, run from this binding's executeBindings.
 * Invalidation and the lifecycle owner are passed on to the top bar. dirtyFlags is 2 after
 * invalidateAll, gains bit 0 when the top bar reports field 0, and is cleared by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryChildBinding
        extends BaseVideoListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1}, new int[]{R.layout.common_top_back});
        // Seven slots in all: the root at 0, the include's binding at 1, and rv_category,
        // rv_category_title, refresh, rv_category_child and stub_empty at 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category_title, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 4);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category_child, 5);
        sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 6);
    }

    public CategoryChildBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private CategoryChildBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slots are picked by id, not by position: slot 2 (rv_category) becomes recyclerView, slot
        // 5 (rv_category_child) becomes recyclerViewSecond and slot 3 (rv_category_title) becomes
        // recyclerViewThird.
        super(bindingComponent, root, 1,
                (CommonTopBackBaseBinding) bindings[1],
                (SmartRefreshLayout) bindings[4],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[3],
                new ViewStubProxy((ViewStub) bindings[6]));
        dirtyFlags = -1L;
        setContainedBinding(commonTopBack);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The proxy needs its containing binding; when the stub inflates, it binds the new view
        // with this binding's component and exposes the result through getBinding.
        stubEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(commonTopBack);
        // getBinding stays null until the stub is inflated, so the empty view is rebound only
        // after it has been inflated.
        if (stubEmpty.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubEmpty.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (commonTopBack.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observed inside the include needs the same owner, so the owner is forwarded
        // after the base call.
        super.setLifecycleOwner(lifecycleOwner);
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTopBack((CommonTopBackBaseBinding) object,
                        fieldId);
                default:
                    return false;
        }
    }

    private boolean onChangeCommonTopBack(CommonTopBackBaseBinding binding,
                                          int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

}
