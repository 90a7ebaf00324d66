/*
 * Concrete binding for the exam list layout. mapBindings fills a four-slot array with the root,
 * the refresh layout, the list and the empty ViewStub. The stub is wrapped in a ViewStubProxy
 * before it reaches the base. The proxy is tied to this binding, so an inflated empty layout is
 * rebound along with the parent. No variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solrivan.teacher.R;

public class ExamListBinding extends ExamListBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;

      static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 follow slot 0, the root, which gives the count of 4 passed to mapBindings.
        viewIds.put(R.id.refresh, 1);
        viewIds.put(R.id.rv_exam_list, 2);
        viewIds.put(R.id.stub_empty, 3);
    }

    public long pendingFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ExamListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, viewIds));
    }

    // Receives the views found by mapBindings.
    private ExamListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SmartRefreshLayout) bindings[1],
                (RecyclerView) bindings[2],
                new ViewStubProxy((ViewStub) bindings[3]));
        pendingFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Ties the proxy to this binding, and the stub's layout uses that binding's component when
        // it inflates.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // The stub's binding exists only after the stub inflates into a data-binding layout. Until
        // then, a rebind only clears the flags.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
