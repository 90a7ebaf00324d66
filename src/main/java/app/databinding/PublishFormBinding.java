/*
 * Binds a form screen to TeacherEditBaseBinding: a title field, a content field, a choice list in
 * a card, a confirm button and an included top bar. The included binding is registered as
 * contained, so invalidation, pending checks, the lifecycle owner and each executeBindings pass
 * are forwarded to it. Dirty bit 0x2 marks a full invalidation and 0x1 a change in the single
 * observed field; executeBindings clears both together.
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

public class PublishFormBinding extends TeacherEditBaseBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Seven slots in all: the root at slot 0 includes common_top_back, whose binding
        // mapBindings creates and places at slot 1, so the plain views start at slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {R.layout.common_top_back});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.bt_sure, 2);
        sViewIds.put(R.id.card_choice, 3);
        sViewIds.put(R.id.et_content, 4);
        sViewIds.put(R.id.et_title, 5);
        sViewIds.put(R.id.rv_choice, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PublishFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private PublishFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, room for one observable field, which onFieldChange sees
        // as localFieldId 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (CommonTopBackBaseBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        // Routes the top bar's own rebind requests through this binding, so its views are
        // refreshed in the same pass as the form.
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
        // The top bar is reset too, because this binding's bits do not cover its views.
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
        return commonTopBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe LiveData under the same
        // lifecycle as the form.
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Counts only field slot 0 with field id 0, the id for a change to the whole object. For
        // example, flags of 0x2 become 0x3, and returning true asks for a rebind; any other pair
        // returns false and leaves the flags as they are.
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
        // Flags are cleared under the lock first, so a change that arrives during the pass sets a
        // fresh bit instead of being wiped afterward.
        executeBindingsOn(commonTopBack);
    }
}
