/*
 * Binds a ConstraintLayout-rooted layout of ten mapped views, with no variables or observed
 * fields. The views are an ImageView, two ImageFilterViews, two EditTexts and five TextViews. The
 * public constructor has mapBindings fill an eleven-slot array. The private one passes slots 1 to
 * 10 to ActivityEditProfileBinding, keeps slot 0 as mboundView0, tags the root and requests a
 * rebind. Binding changes no views; executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solrivan.teacher.R;

public class ExamEvaluateItemBinding extends ActivityEditProfileBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_flag, 1);
        viewIndexMap.put(R.id.tv_test_date_time, 2);
        // This id comes from the library R class rather than the app's, yet mapBindings matches it
        // like the others, by view id within this layout.
        viewIndexMap.put(com.hyphenate.easeui.R.id.iv_header, 3);
        viewIndexMap.put(R.id.tv_teacher_name, 4);
        viewIndexMap.put(R.id.tv_exam_is_evaluate, 5);
        viewIndexMap.put(R.id.tv_student_score_image, 6);
        viewIndexMap.put(R.id.tv_exam_image_status, 7);
        viewIndexMap.put(R.id.tv_student_score, 8);
        viewIndexMap.put(R.id.tv_student_evaluate_content, 9);
        viewIndexMap.put(R.id.tv_student_evaluate_save, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ExamEvaluateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    private ExamEvaluateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3 (iv_header) is passed second and slot 2
        // last. Each cast must fit the view mapBindings found for that id, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (ImageFilterView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that every view and the root tag are in place before a rebind
        // is requested.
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
