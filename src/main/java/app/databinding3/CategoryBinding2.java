/*
 * Binds a category screen made of a back-bar include, a recycler list and a flexbox, passing the
 * mapped views to FlexLayoutBindingBase. The included top bar is a child binding: this binding
 * forwards invalidation, the lifecycle owner and pending-binding checks to it, and runs its
 * bindings from executeBindings. dirtyFlags uses bit 1 for a full invalidation and bit 0 for a
 * change reported by the top bar. Any set bit means work is pending until executeBindings resets
 * the flags to zero.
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

import com.google.android.flexbox.FlexboxLayout;
import com.hyphenate.easeui.R;

public class CategoryBinding2
        extends FlexLayoutBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags;

    static {
        // Four slots: the root at 0, the binding of the common_top_back include (attached under
        // the root) at 1, then rv_category at 2 and fl_category at 3. The include's layout
        // resource comes from the easeui R class and the view ids from the app's R class.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1}, new int[]{R.layout.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_category, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.fl_category, 3);
    }

    public CategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private CategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FlexboxLayout) bindings[3],
                (CommonTopBackBaseBinding) bindings[1],
                (RecyclerView) bindings[2]);
        dirtyFlags = -1L;
        // Registers the top bar as a contained binding so its rebind requests go through this
        // binding.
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
        ViewDataBinding.executeBindingsOn(commonTopBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        // A parent with no dirty bits still reports pending work while the top bar has unbound
        // changes.
        if (commonTopBar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after invalidateAll the flags are 2; if the top bar then reports field 0,
            // onChangeCommonTopBar ORs in 1, giving 3; executeBindings resets them to 0.
            dirtyFlags = 2L;
        }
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
