/*
 * Binds a ConstraintLayout-rooted layout of nine mapped views, with no variables or observed
 * fields. The views are seven TextViews, an inner ConstraintLayout and a plain View. The public
 * constructor has mapBindings fill a ten-slot array. The private one passes slots 1 to 9 to
 * ExamReadBaseBinding and keeps slot 0 as mboundView0. Binding never touches the views:
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class ExamReadStatusBinding extends ExamReadBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.v_bg_radius, 1);
        viewIndexMap.put(R.id.tv_exam_title, 2);
        viewIndexMap.put(R.id.v_gray_line, 3);
        viewIndexMap.put(R.id.tv_read_over, 4);
        viewIndexMap.put(R.id.tv_read_over_label, 5);
        viewIndexMap.put(R.id.tv_un_read_over, 6);
        viewIndexMap.put(R.id.tv_un_read_over_label, 7);
        viewIndexMap.put(R.id.tv_pass_line, 8);
        viewIndexMap.put(R.id.tv_pass_line_label, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ExamReadStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }
    private ExamReadStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 2, 8, 9, 4, 5, 6, 7, 1, 3. The two views that
        // are not TextViews, slots 1 and 3, go last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]

            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared. setRootTag then stores this binding under a keyed tag
        // on the root view, so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding dirty. hasPendingBindings returns true from here
                // until executeBindings sets the flags back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
