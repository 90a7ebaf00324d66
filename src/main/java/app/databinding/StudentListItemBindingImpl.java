/*
 * Concrete binding for a student list row. mapBindings gathers a ConstraintLayout root plus three
 * images and four texts into an eight-slot array, and the private constructor hands them to
 * AddressBookItemBinding's constructor. No variables or observables exist, so executeBindings only
 * clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class StudentListItemBindingImpl extends AddressBookItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root. The seven ids take slots 1 to 7 in the order shown, and lookup uses
        // the numeric id each view carries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_header, 1);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_user_name, 2);
        viewIdMap.put(R.id.tv_desc, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_top_right, 4);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_status, 5);
        viewIdMap.put(com.solrivan.teacher.R.id.iv_more, 6);
        viewIdMap.put(com.solrivan.teacher.R.id.iv_dial_phone, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 at creation, 1 after invalidateAll, 0 after executeBindings. Any nonzero value counts as
     * pending.
     */
    public long dirtyFlags = -1;

    public StudentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: the root plus seven mapped views. A view that is not found stays null in its
        // slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private StudentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: iv_dial_phone
        // (7), iv_header (1), iv_more (6), tv_desc (3), tv_status (5), tv_top_right (4),
        // tv_user_name (2).
        super(bindingComponent, view, 0, (ImageView) bindings[7],
                (ImageView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view for later
        // lookup.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so the first bind runs on the next frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Returns true for any id and value without storing it.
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
        // Nothing is observed, so nothing here triggers a rebind.
        return false;
    }
}
