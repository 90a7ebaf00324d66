/*
 * Binds the banner screen's layout: a root constraint layout holding an included top bar, two
 * banner views and a middle RecyclerView. The static tables tell mapBindings which slot of the
 * bindings array each view lands in. The private constructor hands those views to
 * BannerListBindingBase. The other methods keep a dirty-flag word and forward invalidation,
 * lifecycle and rebinding to the included top bar. Every read and write of mDirtyFlags sits inside
 * synchronized (this).
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class BannerBinding extends BannerListBindingBase {
    /**
     * Five slots in all: slot 0 is the root, slot 1 the included common_top_back binding, and
     * slots 2–4 the views keyed by id below; the same 5 is passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes
            = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // The include hangs off the root at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{R.layout.common_top_back});
        sViewsWithIds.put(com.solrivan.teacher.R.id.top_banner, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_middle, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.bottom_banner, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public BannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
                , (CommonTopBackBaseBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (cn.bingoogolapple.bgabanner.BGABanner) bindings[2]
        );
        // Makes this binding the parent of the top bar binding, so the top bar's rebind requests
        // go through this one.
        setContainedBinding(this.commonTopBar);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point; this call
        // replaces that with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating this binding alone would not refresh the include, so the top bar is
        // invalidated as well.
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
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (commonTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports any variable id as set.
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
        // Flags are cleared first, then the top bar's pending bindings run through the base
        // helper.
        executeBindingsOn(commonTopBar);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the top bar, is the only observed field, matching the count of 1 given to
        // the base constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTopBar((CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopBar(CommonTopBackBaseBinding CommonTopBar, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                    // For example, flags 0x0 become 0x1, so hasPendingBindings turns true;
                    // returning true lets the base class schedule a rebind.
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
