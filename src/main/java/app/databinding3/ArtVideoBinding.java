/*
 * Binds a layout that includes a nested binding and a view stub, with no variables of its own. The
 * constructor makes this binding the parent of both, so invalidation, pending checks, execution
 * and the lifecycle owner all reach them. Bit 0x2 records a full invalidation and bit 0x1 a change
 * reported by the included binding. executeBindings clears both bits and then runs the children.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CommonTopBackBaseBinding;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArtVideoBinding extends ArtVideoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 5 binding slots. The entry says the view in slot 0 holds one included
        // layout, and that layout's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_top_back"}, new int[] {1}, new int[] {R.layout.common_top_back});
        sViewsWithIds = new SparseIntArray();
        // The plain ids take the slots after the include, 2 to 4, which is why mapBindings is
        // asked for 5.
        sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_art_video, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long dirtyFlags = -1;

    public ArtVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ArtVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, matching the single local field id, 0, that onFieldChange maps to
        // the included binding. The raw ViewStub is wrapped in a ViewStubProxy so its binding can
        // be reached after inflation.
        super(bindingComponent, root, 1
            , (CommonTopBackBaseBinding) bindings[1], (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3], new ViewStubProxy((ViewStub) bindings[4]));
        // Makes this binding the parent of the included one, so a rebind requested by the included
        // binding is routed through this binding.
        setContainedBinding(this.commonTopBack);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Lets a binding inflated from the stub take this binding as its parent; executeBindings
        // reaches that binding through getBinding.
        this.stubEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is kept apart from bit 0x1, which onChangeCommonTopBack sets. The
                // included binding is invalidated too, so both rebind together.
                dirtyFlags = 0x2L;
        }
        commonTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the included binding still has work, even when this
        // binding's own flags are 0.
        if (commonTopBack.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other local id falls through to false
                // and requests no rebind.
                return onChangeCommonTopBack((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonTopBack(app.ui.binding.CommonTopBackBaseBinding CommonTopBack, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is data binding's id for all fields, so only a whole-object change sets
            // bit 0x1 and returns true; other field ids return false.
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The included binding always runs. The stub's binding runs only after the stub has been
        // inflated, since getBinding returns null before that.
        executeBindingsOn(commonTopBack);
        if (stubEmpty.getBinding() != null) {
            executeBindingsOn(stubEmpty.getBinding());
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe LiveData under the same
        // lifecycle as this binding.
        commonTopBack.setLifecycleOwner(lifecycleOwner);
    }
}
