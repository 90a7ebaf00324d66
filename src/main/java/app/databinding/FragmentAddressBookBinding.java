/*
 * Builds the address-book binding from an inflated tree that includes the common top-bar layout
 * and an empty-state stub. mapBindings fills five slots, with slot 1 holding the included top-bar
 * binding. The constructor then links that child and the stub proxy to this binding. Bit 0x1 marks
 * a top-bar change and 0x2 a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the top bar, and executeBindings also runs the stub's
 * binding once the stub is inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class FragmentAddressBookBinding extends AbstractAddressBookBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // There are five slots: the root at 0, the include at 1 and the ids at 2 to 4; setIncludes
        // records that the view in slot 0 holds the common_top_back include, placed in slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"common_top_back"},
            new int[] {1},
            new int[] {R.layout.common_top_back});
        viewIds = new android.util.SparseIntArray();
            viewIds.put(com.solrivan.teacher.R.id.refresh, 2);
            viewIds.put(com.solrivan.teacher.R.id.rv_address_book, 3);
            viewIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public FragmentAddressBookBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private FragmentAddressBookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the top-bar binding local field id 0, which case 0 in
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (app.ui.binding.CommonTopBackBaseBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // setContainedBinding makes this binding the top bar's container, and setContainingBinding
        // lets the stub proxy bind its inflated layout with this binding as parent.
        setContainedBinding(this.topBar);
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Work pending in the top bar counts as pending here, even when this binding's own flags
        // are clear.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((app.ui.binding.CommonTopBackBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(app.ui.binding.CommonTopBackBaseBinding TopBar, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing the bit keeps a 0x2 already set by invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        // getBinding stays null until the stub is inflated, so the empty-state layout is bound
        // only after it has been shown.
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
