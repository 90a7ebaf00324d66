/*
 * Binds a work editing form to SubmitFormBaseBinding: an add button, two type choices, a card, a
 * form layout, claim and name fields, a picture list, four section titles and an included top bar.
 * The constructor maps 14 slots, passes them up in the base's parameter order, registers the top
 * bar as contained, and marks everything dirty. Bits 0x2 and 0x1 record a full invalidation and a
 * change in the one observed field. Invalidate, pending, lifecycle and execute calls are all
 * forwarded to the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.CommonTopBackBaseBinding;

import com.solrivan.teacher.R;

public class WorkEditBinding extends SubmitFormBaseBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Slot 0 is the root, which includes common_top_back at slot 1; slots 2 to 13 are the
        // views listed below.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {R.layout.common_top_back});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.bt_add, 2);
        sViewIds.put(R.id.tv_type_work, 3);
        sViewIds.put(R.id.tv_type_picture, 4);
        sViewIds.put(R.id.card_view, 5);
        sViewIds.put(R.id.cl_form, 6);
        sViewIds.put(R.id.et_work_claim, 7);
        sViewIds.put(R.id.et_work_name, 8);
        sViewIds.put(R.id.rv_picture, 9);
        sViewIds.put(R.id.tv_work_claim_title, 10);
        sViewIds.put(R.id.tv_work_name_title, 11);
        sViewIds.put(R.id.tv_picture_title, 12);
        sViewIds.put(R.id.tv_type_title, 13);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WorkEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewIds));
    }

    private WorkEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the included
        // binding from slot 1 comes after the picture list from slot 9, and the four title views
        // from slots 10 to 13 come last. Changing the slot numbers in sViewIds without changing
        // these indexes would hand the base the wrong views, or fail on a cast.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (CommonTopBackBaseBinding) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]);
        // Must come after the base has stored commonTopBack and before invalidateAll, which calls
        // into it.
        setContainedBinding(this.commonTopBack);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Resets the top bar too, so its views are rebound in the next pass along with the form.
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this form clean, the answer depends only on the top bar.
        return commonTopBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included top bar on the same lifecycle owner as the form.
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, flags of 0x2 after construction become 0x3 on a report for field slot 0
        // with field id 0, and returning true schedules a rebind. Any other pair returns false
        // without marking anything.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the top bar's pending bindings in the same pass, after the form's flags are cleared
        // under the lock.
        executeBindingsOn(commonTopBack);
    }
}
