/*
 * Builds the binding for a form of labels, two edit fields, a RecyclerView and a button, whose top
 * bar comes from an included common_top_back layout. The static tables tell mapBindings that the
 * include fills slot 1 and which IDs fill slots 2 to 23; the private constructor casts those slots
 * into CourseCreateBinding's parameters. The include is a child binding, so invalidation, pending
 * checks, lifecycle owner and execution are passed on to includedBinding. A change notification
 * from the child marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class CourseCreateBindingImpl extends CourseCreateBinding {

    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new IncludedLayouts(24);
        // The array is sized to the 24 slots. The call records that the view at slot 0 holds one
        // include, named common_top_back, whose binding goes to slot 1.
        includedLayouts.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {R.layout.common_top_back});
        // IDs fill slots 2 through 23; slot 0 is the root and slot 1 is taken by the include's
        // binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_grade_title, 2);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_grade, 3);
        viewsWithIds.put(com.solrivan.teacher.R.id.cl_teacher, 4);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_teacher_title, 5);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_teacher_name, 6);
        viewsWithIds.put(com.solrivan.teacher.R.id.cl_coach_teacher, 7);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_coach_teacher_title, 8);
        viewsWithIds.put(com.solrivan.teacher.R.id.ll_coach_teacher, 9);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_coach_teacher, 10);
        viewsWithIds.put(com.solrivan.teacher.R.id.cl_course_date, 11);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_date_title, 12);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_date, 13);
        viewsWithIds.put(com.solrivan.teacher.R.id.cart_course_time, 14);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_time_title, 15);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_start_time, 16);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_end_time, 17);
        viewsWithIds.put(com.solrivan.teacher.R.id.cl_course_name, 18);
        viewsWithIds.put(com.solrivan.teacher.R.id.tv_course_name_title, 19);
        viewsWithIds.put(com.solrivan.teacher.R.id.et_course_name, 20);
        viewsWithIds.put(com.solrivan.teacher.R.id.et_course_desc, 21);
        viewsWithIds.put(com.solrivan.teacher.R.id.gv_resource, 22);
        viewsWithIds.put(com.solrivan.teacher.R.id.bt_course_create, 23);
    }

    public CourseCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 matches the size given to IncludedLayouts and covers the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }
    private CourseCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because onFieldChange treats local field 0 as the included
        // binding. The casts follow parameter order and not slot order; for example, the button in
        // slot 23 comes first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root layout's plain tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the top-bar binding, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Runs last, so the include is already linked when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the whole-layout bit and 0x1L is kept for a change in the include, so
                // the two can be set independently.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh also covers the top bar.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own flags are
        // clear.
        if (includedBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the top bar observes lifecycle-aware values with the same owner as its
        // parent.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(app.ui.binding.CommonTopBackBaseBinding binding, int fieldId) {
        // field id 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the include's bit, so a whole-layout bit that is already pending is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that the change mattered, so it schedules a
            // rebind; any other field id is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass, not on a schedule of their own.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
    */
}
