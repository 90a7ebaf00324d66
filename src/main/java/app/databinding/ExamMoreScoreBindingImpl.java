/*
 * Concrete binding for the several-students scoring layout. One mapBindings pass collects the six
 * id-tagged views plus the root, passes the six to ActivityExamMoreScoreBinding and keeps the root
 * as a ConstraintLayout. With no variables or observed fields, each binding pass only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrivan.teacher.R;

public class ExamMoreScoreBindingImpl extends ActivityExamMoreScoreBinding {
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Slots 1 to 6 follow the base constructor's parameter order, so each bindings[n] below is
        // cast to the type that parameter expects.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.living_class_teacher, 1);
        sViewIds.put(R.id.tv_exam_image_status, 2);
        sViewIds.put(R.id.tv_student_evaluate_content, 3);
        sViewIds.put(R.id.tv_student_evaluate_save, 4);
        sViewIds.put(R.id.tv_student_score, 5);
        sViewIds.put(R.id.tv_student_score_image, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExamMoreScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private ExamMoreScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[6]);
        // This fixes the root's type as ConstraintLayout; any other root type in the layout would
        // make this cast throw.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0L;
        }
    }
}
