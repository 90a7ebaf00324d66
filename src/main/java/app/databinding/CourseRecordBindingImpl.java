/*
 * Builds the binding for a panel of image and text views plus a Chronometer and an Anticlockwise
 * view. viewsWithIds maps ten IDs to slots 1 to 10, mapBindings fills an 11-slot array from the
 * inflated root, and the private constructor casts each slot into CourseRecordBinding's
 * parameters. No variables or observed fields are bound, so the dirty flag only records that a
 * rebind was requested, and executeBindings has nothing to apply beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.solrivan.utils.Anticlockwise;

public class CourseRecordBindingImpl extends CourseRecordBinding {


    /**
     * Slot indices must agree with the constructor's casts; for example, tv_time maps to 3 and
     * bindings[3] is cast to Chronometer, while tv_time_down maps to 4 and becomes the
     * Anticlockwise view.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_content, 1);
        viewsWithIds.put(R.id.iv_close, 2);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_time, 3);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_time_down, 4);
        viewsWithIds.put(com.solrivan.teacher.R.id.iv_record, 5);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_record_repeat, 6);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_record_status, 7);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_record_play, 8);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_time_hint, 9);
        viewsWithIds.put(com.solrivan.teacher.R.id.bt_submit, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public CourseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the ten mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }
    private CourseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Chronometer) bindings[3]
            , (Anticlockwise) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; any nonzero value reads as pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since this binding holds no expressions
            // or child bindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
