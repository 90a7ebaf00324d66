/*
 * Binding for a tab screen with an included top-back bar, a TabLayout and a ViewPager2.
 * mapBindings fills four slots: the root, the included binding at slot 1 from includedLayouts, and
 * the two views with ids at slots 2 and 3. The included binding is the single observed local
 * field, so its changes reach onFieldChange, set a bit in pendingFlags and cause a rebind.
 * Invalidation, pending checks, rebinding and the lifecycle owner are all passed on to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class ExamTabBinding extends ExamListBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    public long pendingFlags;
    @NonNull
    public final ConstraintLayout rootLayout;


    static {
        // Slot 0 is the view holding the include, and the common_top_back layout's binding goes to
        // slot 1, so the views with ids start at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{R.layout.common_top_back});
        viewIds = new SparseIntArray();
        viewIds.put(com.solrivan.teacher.R.id.tab_exam, 2);
        viewIds.put(com.solrivan.teacher.R.id.vp_exam, 3);
    }


    public ExamTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, viewIds));
    }

    // Receives the views found by mapBindings.
    private ExamTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (CommonTopBackBaseBinding) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[3]);
        pendingFlags = -1L;
        // Registers the included binding as contained in this one. The count of 1 passed to super
        // gives it room to be observed as local field 0, and its changes then arrive in
        // onFieldChange.
        setContainedBinding(this.includedTopBack);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.includedTopBack);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind and bit 0x1 for a change in the include. An include
            // change after invalidateAll gives the value 3, and executeBindings resets it to 0.
            pendingFlags = 2L;
        }
        includedTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so this returns false only when both this
        // binding and the include are clean.
        if (includedTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTopBack((CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other id returns
     * false.
     */
    private boolean onChangeIncludedTopBack(CommonTopBackBaseBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included bar follows the same lifecycle as this binding.
        this.includedTopBack.setLifecycleOwner(lifecycleOwner);
    }

}
