/*
 * Binds the exam-edit screen, including a common_top_back layout held as a nested binding in slot
 * 1. The included binding is observed as local field 0, and a whole-binding change from it sets
 * bit 0x1. invalidateAll sets 0x2 and also invalidates the child. executeBindings clears the flags
 * and then runs the child's pending bindings, and hasPendingBindings checks both this binding's
 * flags and the child's. setLifecycleOwner hands the same owner down to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.google.android.material.button.MaterialButton;
import com.hyphenate.easeui.R;

public class ActivityExamEditBinding extends ExamEditBindingBase {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is set by a change in the included top bar and 0x2 by invalidateAll; the initial -1
     * marks everything pending.
     */
    public long dirtyFlags = -1L;

    public ActivityExamEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0, the include in slot 1, and view ids in slots 2 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }

    private ActivityExamEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The third argument, 1, is the local field count for the single observed field, the
        // included top bar. bindings[11] and bindings[12] are the add-subject and save buttons,
        // and bindings[1] is the include's binding object.
        super(bindingComponent, root, 1, (MaterialButton) bindings[11], (MaterialButton) bindings[12], (AppCompatEditText) bindings[3], (CommonTopBackBaseBinding) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (RecyclerView) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
        // Registering the child makes its changes arrive in onFieldChange as localFieldId 0.
        this.setContainedBinding(this.includedTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Sized to 13, the same slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under the view at index 0, is tagged common_top_back, takes slot 1 and
        // inflates that layout id.
        includedLayouts.setIncludes(0, new String[]{"common_top_back"}, new int[]{1}, new int[]{R.layout.common_top_back});
        sIncludes = includedLayouts;
        sViewIds = new SparseIntArray();
        sViewIds.put(com.solrivan.teacher.R.id.tv_exam_name_title, 2);
        sViewIds.put(com.solrivan.teacher.R.id.et_exam_name, 3);
        sViewIds.put(com.solrivan.teacher.R.id.tv_exam_model_title, 4);
        sViewIds.put(com.solrivan.teacher.R.id.tv_exam_model, 5);
        sViewIds.put(com.solrivan.teacher.R.id.iv_exam_model, 6);
        sViewIds.put(com.solrivan.teacher.R.id.tv_exam_month_title, 7);
        sViewIds.put(com.solrivan.teacher.R.id.tv_exam_year_month, 8);
        sViewIds.put(com.solrivan.teacher.R.id.iv_exam_month, 9);
        sViewIds.put(com.solrivan.teacher.R.id.rv_exam, 10);
        sViewIds.put(com.solrivan.teacher.R.id.bt_add_subject, 11);
        sViewIds.put(com.solrivan.teacher.R.id.bt_save, 12);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id; the binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included top bar, is the only observed field; other ids report no
        // change.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedTopBack((CommonTopBackBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedTopBack(CommonTopBackBaseBinding object, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Setting the bit and returning true tells ViewDataBinding that this binding needs
                // another pass.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child runs its own pending bindings after this binding's flags are cleared.
        executeBindingsOn(includedTopBack);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 is replaced; the value stays nonzero, so
            // the binding still counts as pending.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child here lets its views refresh in the same rebind.
        includedTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included top bar also counts as pending for this binding.
        if (includedTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner as this one so that both observe under one
        // lifecycle.
        includedTopBack.setLifecycleOwner(lifecycleOwner);
    }
}
