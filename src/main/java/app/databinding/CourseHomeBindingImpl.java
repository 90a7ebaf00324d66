/*
 * Builds the binding for the card layout. IncludedLayouts marks slot 1 as the common_top_back
 * include, viewsWithIds puts the eight cards in slots 2 to 9, and the private constructor hands
 * them to CourseHomeBinding. The top bar is a contained binding, so invalidation, pending checks,
 * lifecycle owner and execution are forwarded to it, and its change notifications set a separate
 * dirty bit here. No variables are bound, so executing bindings only clears flags and runs the
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class CourseHomeBindingImpl extends CourseHomeBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized to the 10 binding slots. It declares one include inside the root at slot 0, whose
        // binding fills slot 1.
        includedLayouts = new IncludedLayouts(10);
        includedLayouts.setIncludes(0,
                new String[]{"common_top_back"},
                new int[]{1},
                new int[]{R.layout.common_top_back});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.solrivan.teacher.R.id.card_course, 2);
        viewsWithIds.put(com.solrivan.teacher.R.id.card_work, 3);
        viewsWithIds.put(com.solrivan.teacher.R.id.card_class_interaction, 4);
        viewsWithIds.put(com.solrivan.teacher.R.id.card_exam, 5);
        viewsWithIds.put(com.solrivan.teacher.R.id.card_dynamics, 6);
        viewsWithIds.put(com.solrivan.teacher.R.id.card_placard, 7);
        viewsWithIds.put(com.solrivan.teacher.R.id.card_address_book, 8);
        viewsWithIds.put(com.solrivan.teacher.R.id.card_teacher, 9);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public CourseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 for the root, slot 1 for the include and slots 2 to 9 for the cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private CourseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow CourseHomeBinding's parameter order, not slot order. card_address_book
        // is slot 8, so bindings[8] becomes addressBookCard; card_class_interaction is slot 4 and
        // becomes interactionCard.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[3]
                , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
        );
        // Links the top bar as a child before invalidateAll runs, since invalidateAll calls into
        // includedBinding.
        setContainedBinding(this.includedBinding);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L marks the whole layout; 0x1L is reserved for include changes.
            mDirtyFlags = 0x2L;
        }
        // Forwards to the child, so a full refresh also covers the top bar.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes lifecycle-aware values with the same owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(app.ui.binding.CommonTopBackBaseBinding IncludedBinding, int fieldId) {
        // field id 0 is the "all properties" id
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in the include's bit without dropping a pending 0x2L, and true tells the
                // framework to schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this pass.
        executeBindingsOn(includedBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
    */
}
