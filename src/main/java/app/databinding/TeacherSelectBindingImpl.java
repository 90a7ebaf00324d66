/*
 * Concrete binding for a teacher selection dialog. mapBindings gathers a ConstraintLayout root,
 * three texts and a RecyclerView into five slots, which the private constructor passes to
 * RecyclerItemBinding's constructor. No variables or observables exist, so the dirty flag only
 * records whether the first, empty bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

public class TeacherSelectBindingImpl extends RecyclerItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root. tv_cancel, tv_title, tv_sure and rv_choice_teacher take slots 1 to
        // 4, matched by the numeric id on each view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_sure, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.rv_choice_teacher, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings. hasPendingBindings
     * checks for nonzero.
     */
    public long dirtyFlags = -1;

    public TeacherSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root plus the four mapped views. A view that is not found leaves its slot
        // null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private TeacherSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow alphabetical id order: rv_choice_teacher from slot 4, tv_cancel from
        // slot 1, tv_sure from slot 3 and tv_title from slot 2.
        super(bindingComponent, view, 0, (RecyclerView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and schedules a rebind.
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
