/*
 * Concrete binding for the comment dialog layout. The public constructor has
 * ViewDataBinding.mapBindings gather the root and four id-tagged views into an array, and the
 * private constructor casts those slots into the base fields. The layout has no variables or
 * observables, so the dirty-flag methods only record whether the first, empty bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class CommentDialogBindingImpl extends CommentDialogBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root.
        // Lookup is by the numeric id each view carries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_cancel, 1);
        viewIdMap.put(com.solrivan.teacher.R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_sure, 3);
        viewIdMap.put(com.solrivan.teacher.R.id.et_comment, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set. invalidateAll sets it to 1 and executeBindings sets it to
     * 0, and any nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    public CommentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the array size: the root plus the four mapped views. A view that is not found
        // leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CommentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, not slot order: et_comment is
        // slot 4, tv_cancel 1, tv_sure 3 and tv_title 2.
        super(bindingComponent, view, 0, (EditText) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the view, so
        // DataBindingUtil.getBinding can find it.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }
}
