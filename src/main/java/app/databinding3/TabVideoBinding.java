/*
 * Binds a video screen with a back-bar include, a tab bar, a pull-to-refresh container and a
 * recycler list, passing them to TabRefreshBinding. The included top bar is a contained binding
 * whose invalidation, lifecycle owner, pending state and bindings all follow this one. dirtyFlags
 * uses bit 1 for invalidateAll and bit 0 for a top-bar field change; executeBindings clears both
 * and then runs the top bar's bindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TabVideoBinding
        extends TabRefreshBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags;

    static {
        // Five slots: the root at 0, the include's binding at 1, tab_book at 2, refresh at 3 and
        // rv_video at 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1}, new int[]{R.layout.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrivan.teacher.R.id.tab_book, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_video, 4);
    }

    public TabVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private TabVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is localFieldCount, one observed slot, which onFieldChange numbers 0 for the top
        // bar.
        super(bindingComponent, root, 1,
                (CommonTopBackBaseBinding) bindings[1],
                (SmartRefreshLayout) bindings[3],
                (RecyclerView) bindings[4],
                (TabLayout) bindings[2]);
        dirtyFlags = -1L;
        // Makes the top bar's rebind requests pass through this binding.
        setContainedBinding(commonTopBar);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings now rather than waiting for its own scheduled pass, so
        // the bar is up to date when this method returns.
        ViewDataBinding.executeBindingsOn(commonTopBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (commonTopBar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating the child as well makes a full rebind refresh the bar too.
        commonTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTopBar((CommonTopBackBaseBinding) object,
                        fieldId);
                default:
                    return false;
        }
    }

    private boolean onChangeCommonTopBar(CommonTopBackBaseBinding binding,
                                         int fieldId) {
        // Only field 0 marks this binding dirty; other ids return false and leave the flags alone.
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
