/*
 * Concrete binding that maps a ConstraintLayout root and three id-tagged views, an image and two
 * texts, into slots and passes them to SimpleItemBinding's constructor. No variables or
 * observables exist, so the dirty flag only records whether the first, empty bind has run.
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

public class StudentInfoBindingImpl extends SimpleItemBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root. iv_header, tv_user_name and tv_update_student_file take slots 1 to
        // 3, matched by the numeric id each view carries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_header, 1);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_user_name, 2);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_update_student_file, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, is set to 1 by invalidateAll and to 0 by executeBindings. hasPendingBindings
     * reports any nonzero value.
     */
    public long dirtyFlags = -1;

    public StudentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the root plus three mapped views. A missing view leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private StudentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Passes the views in alphabetical id order: iv_header from slot 1, tv_update_student_file
        // from slot 3, then tv_user_name from slot 2.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then tags the root with this binding so it can be found from the
        // view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Raises the dirty flag and schedules the first bind.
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
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }
}
