/*
 * Binds one student attendance row without variables. The constructor has mapBindings fill six
 * slots, passes five views to the base in its order and keeps the root layout. invalidateAll sets
 * bit 0x1 and requests a rebind, executeBindings clears the flags, and hasPendingBindings reports
 * any bit still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class ItemStudentAttendanceBinding extends ItemAttendanceBindingBase {
    @Nullable
    public static final SparseIntArray sViewIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the row counts as pending until the first pass; the constructor narrows it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemStudentAttendanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 and the five ids from sViewIds in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ItemStudentAttendanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // bindings[1] is the fl_name frame, bindings[3] to [5] are the rb_ views, and bindings[2]
        // is the name text, reordered to match the base constructor.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fl_name, 1);
        sViewIds.put(R.id.tv_student_name, 2);
        sViewIds.put(R.id.rb_absenteeism, 3);
        sViewIds.put(R.id.rb_ask_for_leave, 4);
        sViewIds.put(R.id.rb_sign, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although there is no variable to store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit so that hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
