/*
 * Concrete binding for the search list layout. The static block places the included top bar in
 * slot 1 and the query input, clear image, cancel text and result list in slots 2 to 5; the
 * constructors map the root into that array and pass the slots to the base class. There are no
 * variables: dirtyFlags has an invalidate bit (2) and a bar-change bit (1), and executing bindings
 * clears both and runs the bar's bindings. Lifecycle owner and invalidation are forwarded to the
 * bar.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

public class SearchListBinding extends BaseSearchListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Six slots: 0 root, 1 included bar, 2 query input, 3 clear image, 4 cancel text, 5 result
        // list.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.query, 2);
        viewIdMap.put(com.solrivan.teacher.R.id.search_clear, 3);
        viewIdMap.put(R.id.tv_cancel, 4);
        viewIdMap.put(com.solrivan.teacher.R.id.rv_list, 5);
    }

    public SearchListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdMap));
    }

    private SearchListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes the list (slot 5) before the clear image (3) and cancel text (4), so the
        // casts here, not the slot numbers, must line up with its parameter order.
        super(dataBindingComponent, view, 1,(CommonTopBackBaseBinding) bindings[1],  (EditText) bindings[2], (EaseRecyclerView) bindings[5],(ImageView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        // The bar becomes a contained binding, so its own rebind requests route through this one.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The bar is executed after the flags are cleared, so a change it reports during this pass
        // sets bit 1 again for the next pass.
        ViewDataBinding.executeBindingsOn(this.commonTopBack);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit, separate from bit 1 that onFieldChange sets.
            this.dirtyFlags = 2L;
        }
        this.commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CommonTopBackBaseBinding commonTopBackBaseBinding = (CommonTopBackBaseBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Example: after a full rebind flags are 0; a change on the bar with field id 0
                // makes them 1, and the method returns true.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the included bar would not follow the owner set on this binding.
        this.commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
