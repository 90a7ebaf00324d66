/*
 * Concrete binding for the resource picker layout, which has a FrameLayout root. mapBindings
 * collects the root and four id-tagged views into a five-slot array, and the private constructor
 * casts the slots into the base fields. With no variables or observables, the dirty flag only
 * records whether the first, empty bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class ResourcePickerBindingImpl extends ResourcePickerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root. iv_resource, ll_delete, ll_default and tv_title take slots 1 to 4,
        // matched by the numeric view id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_resource, 1);
        viewIdMap.put(R.id.ll_delete, 2);
        viewIdMap.put(R.id.ll_default, 3);
        viewIdMap.put(R.id.tv_title, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * -1 at creation, 1 after invalidateAll, 0 after executeBindings. hasPendingBindings reports
     * any nonzero value.
     */
    public long dirtyFlags = -1;

    public ResourcePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 5 slots, the root plus the four mapped views. A view that is not found leaves a
        // null slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private ResourcePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names: iv_resource from slot 1,
        // ll_default from slot 3, ll_delete from slot 2 and tv_title from slot 4.
        super(bindingComponent, view, 0, (ImageView) bindings[1],
                (LinearLayout) bindings[3],
                (FrameLayout) bindings[2],
                (TextView) bindings[4]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the view so it can
        // be looked up from the view later.
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and schedules a rebind, so the first bind happens on the next frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Accepts any variable id and value and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }
}
