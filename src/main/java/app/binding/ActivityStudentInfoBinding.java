/*
 * Maps the student-info layout into the base fields. includedLayouts puts the common top bar in
 * slot 1, viewIdMap numbers the views in slots 2 to 12, and mapBindings fills a thirteen-slot
 * array. The private constructor then casts that array in the base constructor's order. Flag 0x1
 * records top bar changes and 0x2 a full invalidation. hasPendingBindings, executeBindings,
 * invalidateAll and setLifecycleOwner each also act on the top bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.hyphenate.easeui.R;

public class ActivityStudentInfoBinding extends ActivityStudentInfoBaseBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    static {
        // Thirteen slots: 0 is the root, 1 the top bar include, and 2 to 12 come from viewIdMap.
        includedLayouts = new IncludedLayouts(
            13);
        // The include hangs under the root (slot 0) and its binding is stored in slot 1.
        includedLayouts.setIncludes(0
            , new String[] {"common_top_back"}
            , new int[] {1}
            , new int[] {com.hyphenate.easeui.R.layout.common_top_back});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solrivan.teacher.R.id.ll_header, 2);
        viewIdMap.put(R.id.iv_header, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.iv_header_arrow, 4);
        viewIdMap.put(com.solrivan.teacher.R.id.ll_student_name, 5);
        viewIdMap.put(com.solrivan.teacher.R.id.et_student_name, 6);
        viewIdMap.put(com.solrivan.teacher.R.id.ll_student_gender, 7);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_student_gender, 8);
        viewIdMap.put(com.solrivan.teacher.R.id.cl_phone, 9);
        viewIdMap.put(com.solrivan.teacher.R.id.ll_student_phone, 10);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_phone, 11);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_teacher_org, 12);
    }

    public ActivityStudentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the IncludedLayouts size, so the array holds every slot up to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private ActivityStudentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the base rootLayout field, which is why the root's tag below is cleared
        // through the inherited field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Makes this binding the top bar's container so the top bar rebinds through this one.
        setContainedBinding(this.topBar);
        // Clears the tag the root LinearLayout carried for mapBindings.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 from onChangeTopBar with the full-rebind
                // flag 0x2.
                mDirtyFlags = 0x2L;
        }
        // The top bar has separate flags, so it is invalidated on its own.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending top bar makes this binding pending even when its own flags are zero.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar follows the same lifecycle as this screen.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar, the one tracked field.
                return onChangeTopBar((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(app.ui.binding.CommonTopBackBaseBinding TopBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 so a pending 0x2 stays: 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change that arrives during the top bar rebind sets a
            // fresh flag.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
