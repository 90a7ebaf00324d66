/*
 * Binds a category screen whose root layout includes a common top-back layout and holds a tab
 * strip, a right-hand icon, a refresh wrapper, a list and a view stub. The constructor maps the
 * inflated views into a seven-slot array, hands them to TabListBaseBinding, then calls
 * invalidateAll to schedule the first bind. Pending work is kept in pendingFlags under this
 * object's lock. Changes reported by the included binding set a flag. executeBindings clears the
 * flags and passes the work on to the included binding and to the stub's binding once the stub is
 * inflated.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryFragmentBinding extends TabListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root is index 0 and includes common_top_back, which is stored
        // at index 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
                new String[] {"common_top_back"},
                new int[] {1},
                new int[] {R.layout.common_top_back});
        // Maps view ids to the array indices that the private constructor casts, 2 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrivan.teacher.R.id.tab_first_category, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.iv_tab_right, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 4);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category_no, 5);
        sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 6);
    }
    /**
     * Starts with every bit set so that the object counts as dirty before invalidateAll runs.
     */
    public long pendingFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CategoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private CategoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included top-back binding, which is observed as
        // local field 0.
        super(bindingComponent, root, 1
                , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
                , (ImageView) bindings[3]
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , new ViewStubProxy((ViewStub) bindings[6])
                , (TabLayout) bindings[2]
        );
        // Registers the include as a child so that its pending state and rebinds are tied to this
        // binding.
        this.setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that data binding uses to find the view, so the root is not mapped
        // again.
        this.rootLayout.setTag(null);
        // Lets a binding inflated from the stub later find this binding as its parent.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is kept for changes to the top-back
                // binding.
                pendingFlags = 2;
        }
        // The include must be invalidated too, or its views would keep stale values after a full
        // rebind.
        commonTopBack.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has flags set or when the included binding still has work to
     * do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; the method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included top-back binding registered in the constructor.
                return onChangeCommonTopBack((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopBack(app.ui.binding.CommonTopBackBaseBinding CommonTopBack, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole object, which sets bit 0x1 and asks for
            // a rebind.
            case 0: {
                synchronized(this) {
                        pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they bind is
            // kept for the next pass.
            pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(commonTopBack);
        // The stub has no binding until it is inflated, so it is skipped until then.
        if (this.viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
        }
    }

}
