/*
 * Concrete binding for the two-tab member layout. The static block puts the included top bar in
 * slot 1, the student text and its indicator in 2 and 3, the teacher text and its indicator in 4
 * and 5, and the list in 6; the constructors map the root into that array and pass the slots to
 * the base class. The binding holds no variables: dirtyFlags records invalidation (2) and bar
 * changes (1), and executing bindings clears them and runs the bar's bindings. Lifecycle owner and
 * invalidation are passed down to the bar.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

import app.ui.binding.CommonTopBackBaseBinding;

public class TabBinding extends BaseTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Seven slots: 0 root, 1 included bar, 2 to 6 the views mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.tv_student, 2);
        viewIdMap.put(com.solrivan.teacher.R.id.tab_line_student, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_teacher, 4);
        viewIdMap.put(com.solrivan.teacher.R.id.tab_line_teacher, 5);
        viewIdMap.put(com.solrivan.teacher.R.id.rv_list, 6);
    }

    public TabBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdMap));
    }

    private TabBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Base order is bar, list, student indicator, teacher indicator, student text, teacher
        // text, so the slots go 1, 6, 3, 5, 2, 4; passing two Views or two TextViews in swapped
        // order would still compile but wire the wrong tab.
        super(dataBindingComponent, view, 1, (CommonTopBackBaseBinding) bindings[1], (RecyclerView) bindings[6], (View) bindings[3], (View) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        // The bar becomes a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The constructor's -1 is replaced by 2 here, the bar is invalidated, and a rebind is
        // requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // With no variables to apply here, only the bar's bindings run.
        ViewDataBinding.executeBindingsOn(this.commonTopBack);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the bar still has pending bindings.
        if (this.commonTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is left for bar changes.
            this.dirtyFlags = 2L;
        }
        this.commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CommonTopBackBaseBinding commonTopBackBaseBinding = (CommonTopBackBaseBinding) obj;
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags 0 and a bar change with field id 0 give 1 and a true result; a
                // change with any other field id leaves 0 and returns false.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is shared with the bar so it follows the same lifecycle.
        this.commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
