/*
 * Concrete binding for the score-order row. mapBindings collects the root and nine id-tagged views
 * into a ten-slot array, and the private constructor casts the slots into the base fields. There
 * are no variables or observables, so the dirty-flag methods only track whether the first, empty
 * bind has run.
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

import com.solrivan.teacher.R;

public class ScoreTableBindingImpl extends ScoreTableBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root. Slots 1 to 4 hold cl_title and the three ids ending in _title, slots
        // 5 to 8 hold cl_score_content and the three value ids, and slot 9 holds the end line.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_title, 1);
        viewIdMap.put(R.id.tv_order_nu_title, 2);
        viewIdMap.put(R.id.tv_student_name_title, 3);
        viewIdMap.put(R.id.tv_student_score_title, 4);
        viewIdMap.put(R.id.cl_score_content, 5);
        viewIdMap.put(R.id.tv_order_nu, 6);
        viewIdMap.put(R.id.tv_student_name, 7);
        viewIdMap.put(R.id.tv_student_score, 8);
        viewIdMap.put(R.id.v_end_line, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 at creation, 1 after invalidateAll, 0 after executeBindings. Any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1;

    public ScoreTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 is the root plus the nine mapped views. A view that is not found leaves its slot
        // null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    private ScoreTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow alphabetical id order. The base therefore receives slot 5
        // (cl_score_content) as titleLayout, slot 1 (cl_title) as scoreLayout, slot 6
        // (tv_order_nu) as orderNumberTitle and slot 2 (tv_order_nu_title) as orderNumber. Names
        // pair the same way with slots 7 and 3, and scores with slots 8 and 4.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (View) bindings[9]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the view so
        // DataBindingUtil.getBinding can return it.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns true for any id and value without storing anything.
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
        // No observable is registered, so this never asks for a rebind.
        return false;
    }
}
