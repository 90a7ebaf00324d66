/*
 * Concrete web-page binding that embeds the common top-bar layout as a nested binding next to a
 * WebView. It registers the bar as a contained binding and forwards invalidation, pending checks,
 * the lifecycle owner and execution to it, so the screen and bar refresh together. mDirtyFlags
 * uses 0x1 for a change reported for the top bar and 0x2 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hyphenate.easeui.R;

public class WebPageBinding extends WebPageBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags;

    static {
        // The include inside the root (index 0), tagged common_top_back, places the nested binding
        // at index 1, and the WebView takes index 2.
        sIncludes.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings build the included top-bar binding along with the
        // WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sIncludes and sViewsWithIds
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the top bar, which onFieldChange handles.
        super(bindingComponent, root, 1,
                (CommonTopBackBaseBinding) bindings[1], (WebView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Marks this binding as the top bar's container, so the top bar's rebind requests go
        // through this binding. It runs after super because topBar is only assigned there.
        setContainedBinding(this.topBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit and then invalidates the nested bar too, so both are
            // rebound.
            mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested bar makes the whole screen report pending work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the top bar the same lifecycle owner as the screen.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, the top bar. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(CommonTopBackBaseBinding TopBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                    // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept rather than
                    // overwritten.
                    mDirtyFlags |= 0x1L;
            }
            // true tells the caller that this binding became dirty and needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested bar's bindings as part of this binding's execution, since the parent
        // drives the bar.
        ViewDataBinding.executeBindingsOn(topBar);
    }
}
