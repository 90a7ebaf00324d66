/*
 * Binds a ConstraintLayout-rooted layout of eleven mapped views, with no variables or observed
 * fields. The views are an inner ConstraintLayout, two ImageFilterViews, two EditTexts and six
 * TextViews. The public constructor has mapBindings fill a twelve-slot array. The private one
 * passes slots 1 to 11 to StudentExamBaseBinding, keeps slot 0 as mboundView0, tags the root and
 * requests a rebind. mDirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class ExamStudentItemBinding extends StudentExamBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.constraintLayout8, 1);
        // The header id comes from the library R class, and the other ten come from the app's R.
        // An id absent from the inflated layout leaves its slot null.
        viewIndexMap.put(com.hyphenate.easeui.R.id.iv_header, 2);
        viewIndexMap.put(R.id.tv_student_name, 3);
        viewIndexMap.put(R.id.tv_all_score, 4);
        viewIndexMap.put(R.id.tv_exam_course_type, 5);
        viewIndexMap.put(R.id.tv_exam_is_evaluate, 6);
        viewIndexMap.put(R.id.tv_student_score_image, 7);
        viewIndexMap.put(R.id.tv_exam_image_status, 8);
        viewIndexMap.put(R.id.tv_student_score, 9);
        viewIndexMap.put(R.id.tv_student_evaluate_content, 10);
        viewIndexMap.put(R.id.tv_student_evaluate_save, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ExamStudentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }
    private ExamStudentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1, 2, 4, 5, 8, 6, 10, 11, 3, 9, 7 in that order, so slot 3
        // (tv_student_name) arrives ninth. Reordering these casts changes which field each view
        // lands in.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (ImageFilterView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any variable id without storing anything, so no layout variable reaches
        // the views.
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
