/*
 * Concrete binding for the layout whose views ExamItemBinding declares. It finds the fourteen
 * views by id in one pass over the inflated tree, hands them to the base constructor in parameter
 * order, and keeps the ConstraintLayout root. It declares no variables and observes no fields, so
 * a binding pass only clears the dirty flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class ExamFormBinding extends ExamItemBinding {
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Each id maps to a slot in the array mapBindings returns, and slot 0 holds the root. For
        // example, the view with cb_upload_img lands in bindings[1], which the constructor casts
        // to CompoundButton.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cb_upload_img, 1);
        sViewIds.put(R.id.cb_upload_score, 2);
        sViewIds.put(R.id.et_describe, 3);
        sViewIds.put(R.id.ll_delete, 4);
        sViewIds.put(R.id.rv_img, 5);
        sViewIds.put(R.id.tv_exam_end, 6);
        sViewIds.put(R.id.tv_exam_end_title, 7);
        sViewIds.put(R.id.tv_exam_item_title, 8);
        sViewIds.put(R.id.tv_exam_start, 9);
        sViewIds.put(R.id.tv_exam_start_title, 10);
        sViewIds.put(R.id.tv_exam_subject, 11);
        sViewIds.put(R.id.tv_exam_subject_title, 12);
        sViewIds.put(R.id.tv_exam_upload_limit, 13);
        sViewIds.put(R.id.tv_limit_date, 14);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExamFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java runs this(...) first, so the view array is built inside the argument list; 15 is
        // its size, the root plus fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private ExamFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CompoundButton) bindings[1]
                , (android.widget.CompoundButton) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Replaces the -1 start value with 1 and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports it as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is nothing observed and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the dirty flag changes and no view is written; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
