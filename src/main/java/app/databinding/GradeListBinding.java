/*
 * Builds a grade list binding with a title, a join image, a list and an empty-state stub, none of
 * them included layouts. mapBindings fills five slots and the views go to the superclass, with the
 * stub proxy held in the inherited stubView. One dirty bit tracks rebinds, and executeBindings
 * only runs the stub's binding once the stub is inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GradeListBinding extends ImageListBinding  {

    
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        
        viewIds = new android.util.SparseIntArray();
            viewIds.put(com.solrivan.teacher.R.id.tv_grade_title, 1);
            viewIds.put(com.solrivan.teacher.R.id.iv_join_grade, 2);
            viewIds.put(com.solrivan.teacher.R.id.rv_grade, 3);
            viewIds.put(com.solrivan.teacher.R.id.stub_empty, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public GradeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus ids 1 to 4, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private GradeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 2, 3, 4, 1: join image, list, stub proxy, then title; a local
        // field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Only the stub proxy needs a container link, since no child binding is included.
        this.stubView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub inflates, so the empty-state binding is skipped until
        // then.
        if (this.stubView.getBinding() != null) {
            executeBindingsOn(this.stubView.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
