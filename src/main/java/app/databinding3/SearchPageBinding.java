/*
 * Binds a search layout with no variables and no includes. It collects a SearchView, a cancel
 * text, a refresh layout, a list and an empty-state stub. This binding becomes the stub's parent,
 * so once the stub is inflated its binding is executed with this one. A single dirty bit marks a
 * pending pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchPageBinding extends SearchBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root keeps slot 0, and these five ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(com.solrivan.teacher.R.id.refresh, 3);
        sViewsWithIds.put(com.solrivan.teacher.R.id.rv_search, 4);
        sViewsWithIds.put(com.solrivan.teacher.R.id.stub_empty, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public long dirtyFlags = -1;

    public SearchPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and five ids; includes are passed as null because the layout
        // has no include entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Arguments follow the base order
        // (refresh, rvSearch, searchView, stubEmpty, tvCancel), so the slots go 3, 4, 1, 5, 2,
        // with slot 5's ViewStub wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4]
            , (SearchView) bindings[1], new ViewStubProxy((ViewStub) bindings[5])
            , (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Makes this binding the stub's containing binding, so a binding inflated from it gets
        // this one as parent.
        this.stubEmpty.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; no field changes can set other bits, since onFieldChange
                // always returns false.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so before that the pass only clears
        // the flags.
        if (stubEmpty.getBinding() != null) {
            executeBindingsOn(stubEmpty.getBinding());
        }
    }
}
